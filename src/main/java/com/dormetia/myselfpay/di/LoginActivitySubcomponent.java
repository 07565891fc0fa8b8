/*
 * Declares an AndroidInjector for LoginActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.login.LoginActivity;
import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
}
