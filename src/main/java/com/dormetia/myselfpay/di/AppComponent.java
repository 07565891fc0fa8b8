/*
 * Top-level graph contract: hands out the application object and injects a BaseApplication.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.baselib.BaseApplication;
import com.dormetia.myselfpay.MyApplication;

public interface AppComponent {

    MyApplication getApplication();

    void inject(BaseApplication baseApplication);

}
