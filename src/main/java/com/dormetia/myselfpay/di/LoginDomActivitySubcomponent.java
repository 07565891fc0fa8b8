/*
 * Declares an AndroidInjector for LoginDomActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.login.LoginDomActivity;
import dagger.android.AndroidInjector;

public interface LoginDomActivitySubcomponent extends AndroidInjector<LoginDomActivity> {

    abstract class Builder extends AndroidInjector.Builder<LoginDomActivity> {
    }
}
