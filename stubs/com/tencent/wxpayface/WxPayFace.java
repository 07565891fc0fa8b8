// Stand-in for the WeChat face-pay device SDK (com.tencent.wxpayface), which no registry serves:
// behaves as a terminal without the face-pay device, answering every call with an error map, unless
// a test or run has given the device's answer for that call with setAnswer; lastInfo tells what a
// call was last given.
package com.tencent.wxpayface;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class WxPayFace {

    private static final String TAG = "WxPayFace";
    private static final WxPayFace INSTANCE = new WxPayFace();
    /** The device's answers by call name, e.g. "getWxpayfaceRawdata"; given by a test or run. */
    private static final Map<String, Map<String, String>> ANSWERS = new HashMap<>();
    /** The info map each call was last given, by call name. */
    private static final Map<String, Map> INFOS = new HashMap<>();

    private WxPayFace() {
    }

    public static WxPayFace getInstance() {
        return INSTANCE;
    }

    /**
     * Has every later call of that name (the method's name) answer with the map, as a connected
     * device would; a null map takes the answer back.
     */
    public static synchronized void setAnswer(String call, Map<String, String> answer) {
        if (answer == null) {
            ANSWERS.remove(call);
        } else {
            ANSWERS.put(call, answer);
        }
    }

    /**
     * The info map the last call of that name was given, or null.
     */
    public static synchronized Map lastInfo(String call) {
        return INFOS.get(call);
    }

    public void initWxpayface(Context context, IWxPayfaceCallback callback) {
        answer("initWxpayface", callback);
    }

    public void getWxpayfaceRawdata(IWxPayfaceCallback callback) {
        answer("getWxpayfaceRawdata", callback);
    }

    public void getWxpayfaceCode(Map info, IWxPayfaceCallback callback) {
        keepInfo("getWxpayfaceCode", info);
        answer("getWxpayfaceCode", callback);
    }

    public void getWxpayfaceUserInfo(Map info, IWxPayfaceCallback callback) {
        keepInfo("getWxpayfaceUserInfo", info);
        answer("getWxpayfaceUserInfo", callback);
    }

    public void updateWxpayfacePayResult(Map info, IWxPayfaceCallback callback) {
        keepInfo("updateWxpayfacePayResult", info);
        answer("updateWxpayfacePayResult", callback);
    }

    /**
     * True when the answer's "return_code" is "SUCCESS".
     */
    public boolean isSuccess(Map info) {
        return info != null && "SUCCESS".equals(info.get("return_code"));
    }

    private static synchronized void keepInfo(String call, Map info) {
        INFOS.put(call, info);
    }

    /**
     * Calls back at once, on the caller's thread, with the answer given for the call, or else
     * with return_code "ERROR".
     */
    private void answer(String call, IWxPayfaceCallback callback) {
        if (callback == null) {
            return;
        }
        Map<String, String> answer = new HashMap<>();
        synchronized (WxPayFace.class) {
            if (ANSWERS.containsKey(call)) {
                answer.putAll(ANSWERS.get(call));
            } else {
                answer.put("return_code", "ERROR");
                answer.put("return_msg", "未连接刷脸设备");
            }
        }
        try {
            callback.response(answer);
        } catch (RemoteException e) {
            Log.w(TAG, "callback failed", e);
        }
    }
}
