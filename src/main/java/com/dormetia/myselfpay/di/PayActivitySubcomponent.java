/*
 * Declares an AndroidInjector for PayActivity, along with the abstract Builder that creates it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.pay.PayActivity;
import dagger.android.AndroidInjector;

public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {

    abstract class Builder extends AndroidInjector.Builder<PayActivity> {
    }
}
