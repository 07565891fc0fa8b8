package com.dormetia.baselib.mvp;

/**
 * MVP中Presenter层的公共接口，V为对应的View
 */
public interface Presenter<V> {

    /**
     * 绑定View，BaseActivity在onCreate中调用
     */
    void attachView(V view);

    /**
     * 解绑View，BaseActivity在onDestroy中调用
     */
    void detachView();
}
