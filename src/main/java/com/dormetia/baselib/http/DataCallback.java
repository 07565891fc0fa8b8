package com.dormetia.baselib.http;

/**
 * 请求结果回调，由ResponseObserver调用
 */
public interface DataCallback<T> {

    /**
     * 请求成功，返回解析后的响应
     */
    void onResult(T result);

    /**
     * 请求失败（网络、超时、http错误等）
     *
     * @param code    error code: the HTTP status for an HTTP error, otherwise one of the
     *                ResponseObserver codes
     * @param message error text meant for the user
     */
    void onError(String code, String message);
}
