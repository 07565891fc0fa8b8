/*
 * Declares an AndroidInjector for PaySelectActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.payselect.PaySelectActivity;
import dagger.android.AndroidInjector;

public interface PaySelectActivitySubcomponent extends AndroidInjector<PaySelectActivity> {

    abstract class Builder extends AndroidInjector.Builder<PaySelectActivity> {
    }
}
