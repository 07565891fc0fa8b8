package com.dormetia.baselib.mvp;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter基类
 * view is set by attachView and is null again after detachView, so a callback that can arrive
 * after the page is destroyed has to check it.
 */
public class BasePresenter<V> implements Presenter<V> {

    protected V view;
    protected String tag = getClass().getSimpleName();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * 请求在io线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 请求跟随页面生命周期，页面结束时取消
     */
    @SuppressWarnings("unchecked")
    public <T> LifecycleTransformer<T> bindLifecycle(LifecycleProvider provider) {
        return provider.bindToLifecycle();
    }
}
