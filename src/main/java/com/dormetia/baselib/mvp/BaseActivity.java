package com.dormetia.baselib.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity基类
 * onCreate: injection (presenter and fragment injector), layout, ButterKnife, presenter attach,
 * then the hooks setupListeners, initialize and refreshData, and only after them the EventBus
 * registration, so sticky events reach onEvent once the page has set itself up.
 */
public abstract class BaseActivity<P> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent> {

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    protected P presenter;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * 页面名称（类名），子类用作日志tag
     */
    protected String pageName = getClass().getSimpleName();

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Application is a HasActivityInjector; this fills presenter and fragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (presenter instanceof Presenter) {
            ((Presenter) presenter).attachView(this);
        }
        // setupListeners runs before initialize: PayActivity releases its poll handler there and
        // creates the new one in initialize.
        setupListeners();
        initialize(savedInstanceState);
        refreshData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        EventBus.getDefault().unregister(this);
        if (presenter instanceof Presenter) {
            ((Presenter) presenter).detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化页面
     */
    public void initialize(Bundle savedInstanceState) {
    }

    /**
     * 设置监听
     */
    public void setupListeners() {
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
    }

    /**
     * 收到EventBus事件
     *
     * @param sticky true when the event is the one currently kept as sticky for its class (posted
     *               with postSticky, e.g. by startActivityWithEvent); the page removes it itself
     *               when it must not be delivered again
     * @param tag    the event's simple class name, e.g. "PayEvent"
     * @param event  the event
     */
    public void onEvent(boolean sticky, String tag, Object event) {
    }

    /**
     * Receives every event posted on the default bus, sticky ones included, and hands it to
     * onEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventBus(Object event) {
        boolean sticky = EventBus.getDefault().getStickyEvent(event.getClass()) == event;
        onEvent(sticky, event.getClass().getSimpleName(), event);
    }

    /**
     * 携带事件跳转页面：事件以sticky方式发送，新页面在onEvent中收到
     */
    public void startActivityWithEvent(Class<?> cls, Object event) {
        if (event != null) {
            EventBus.getDefault().postSticky(event);
        }
        startActivity(new Intent(this, cls));
    }

    public void showMessage(String message) {
    }

    public void dismissLoading() {
    }

    public void hideLoading() {
    }

    /**
     * 页面未结束时为可用
     */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Only AppStart overrides this (with false); BaseActivity shows no title bar itself.
     */
    public boolean isTitleBarVisible() {
        return true;
    }

    /**
     * Only BalPayActivity overrides this (with false); BaseActivity changes no window flags itself.
     */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
