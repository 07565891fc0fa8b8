/*
 * Declares an AndroidInjector for AppStart, plus the abstract Builder used to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.AppStart;
import dagger.android.AndroidInjector;

public interface AppStartSubcomponent extends AndroidInjector<AppStart> {

    abstract class Builder extends AndroidInjector.Builder<AppStart> {
    }
}
