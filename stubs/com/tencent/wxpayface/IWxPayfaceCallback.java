// Stand-in for the WeChat face-pay device SDK (com.tencent.wxpayface), which no registry serves:
// receives the answer to one WxPayFace call as a map with "return_code" and "return_msg".
package com.tencent.wxpayface;

import android.os.RemoteException;

import java.util.Map;

public abstract class IWxPayfaceCallback {

    public abstract void response(Map info) throws RemoteException;
}
