/*
 * Declares an AndroidInjector for MainActivity, along with the abstract Builder that creates it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.main.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
}
