/*
 * Declares an AndroidInjector for BalPayActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.pay.BalPayActivity;
import dagger.android.AndroidInjector;

public interface BalPayActivitySubcomponent extends AndroidInjector<BalPayActivity> {

    abstract class Builder extends AndroidInjector.Builder<BalPayActivity> {
    }
}
