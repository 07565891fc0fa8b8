package com.dormetia.baselib.mvp;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets BaseActivity's injected fields; the activity subcomponents call it for every activity they
 * inject.
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static <P> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static void injectFragmentInjector(BaseActivity<?> instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
