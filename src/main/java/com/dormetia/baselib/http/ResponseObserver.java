package com.dormetia.baselib.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer that hands a request's result or failure to a DataCallback.
 */
public class ResponseObserver<T> implements Observer<T> {

    private static final String CODE_NETWORK = "NETWORK_ERROR";
    private static final String CODE_TIMEOUT = "TIMEOUT";
    private static final String CODE_PARSE = "PARSE_ERROR";
    private static final String CODE_UNKNOWN = "UNKNOWN_ERROR";

    private final DataCallback<T> callback;

    public ResponseObserver(DataCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        callback.onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            callback.onError(String.valueOf(httpException.code()), "服务器异常(" + httpException.code() + ")");
        } else if (e instanceof SocketTimeoutException) {
            callback.onError(CODE_TIMEOUT, "网络请求超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            callback.onError(CODE_NETWORK, "网络连接失败");
        } else if (e instanceof JsonParseException) {
            callback.onError(CODE_PARSE, "数据解析错误");
        } else {
            callback.onError(CODE_UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
