package com.dormetia.baselib;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets BaseApplication's four dispatching injectors; AppComponent.inject(BaseApplication) calls
 * it.
 */
public final class BaseApplication_MembersInjector {

    private BaseApplication_MembersInjector() {
    }

    public static void injectActivityInjector(BaseApplication instance,
            DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(BaseApplication instance,
            DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectBroadcastReceiverInjector(BaseApplication instance,
            DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
        instance.broadcastReceiverInjector = broadcastReceiverInjector;
    }

    public static void injectContentProviderInjector(BaseApplication instance,
            DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
        instance.contentProviderInjector = contentProviderInjector;
    }
}
