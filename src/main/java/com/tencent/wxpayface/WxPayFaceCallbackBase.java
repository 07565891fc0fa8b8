/*
 * Abstract base that receivers extend to get result maps from the service, implementing only
 * onResult.
 */
package com.tencent.wxpayface;

public abstract class WxPayFaceCallbackBase extends WxPayFaceCallbackAidl.Stub {
}
