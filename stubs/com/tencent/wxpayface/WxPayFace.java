// Stand-in for the WeChat face-pay device SDK (com.tencent.wxpayface), which no registry serves:
// behaves as a terminal without the face-pay device, answering every call with an error map.
package com.tencent.wxpayface;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class WxPayFace {

    private static final String TAG = "WxPayFace";
    private static final WxPayFace INSTANCE = new WxPayFace();

    private WxPayFace() {
    }

    public static WxPayFace getInstance() {
        return INSTANCE;
    }

    public void initWxpayface(Context context, IWxPayfaceCallback callback) {
        answerAbsent(callback);
    }

    public void getWxpayfaceRawdata(IWxPayfaceCallback callback) {
        answerAbsent(callback);
    }

    public void getWxpayfaceCode(Map info, IWxPayfaceCallback callback) {
        answerAbsent(callback);
    }

    public void getWxpayfaceUserInfo(Map info, IWxPayfaceCallback callback) {
        answerAbsent(callback);
    }

    public void updateWxpayfacePayResult(Map info, IWxPayfaceCallback callback) {
        answerAbsent(callback);
    }

    /**
     * True when the answer's "return_code" is "SUCCESS".
     */
    public boolean isSuccess(Map info) {
        return info != null && "SUCCESS".equals(info.get("return_code"));
    }

    /**
     * Calls back at once, on the caller's thread, with return_code "ERROR".
     */
    private void answerAbsent(IWxPayfaceCallback callback) {
        if (callback == null) {
            return;
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("return_code", "ERROR");
        answer.put("return_msg", "未连接刷脸设备");
        try {
            callback.response(answer);
        } catch (RemoteException e) {
            Log.w(TAG, "callback failed", e);
        }
    }
}
