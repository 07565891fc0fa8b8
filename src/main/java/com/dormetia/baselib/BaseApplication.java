package com.dormetia.baselib;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.HasServiceInjector;

/**
 * Application基类
 * The four injectors are filled when the subclass injects itself (MyApplication does it in
 * initSdks); AndroidInjection.inject in BaseActivity reads activityInjector from here.
 */
public abstract class BaseApplication extends Application implements HasActivityInjector,
        HasServiceInjector, HasBroadcastReceiverInjector, HasContentProviderInjector {

    private static BaseApplication context;

    protected final String TAG = getClass().getSimpleName();

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    @Inject
    DispatchingAndroidInjector<ContentProvider> contentProviderInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initSdks();
    }

    /**
     * 初始化依赖注入和各sdk，在onCreate中调用
     */
    protected abstract void initSdks();

    /**
     * 应用的Context，onCreate之后可用
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }

    @Override
    public AndroidInjector<ContentProvider> contentProviderInjector() {
        return contentProviderInjector;
    }
}
