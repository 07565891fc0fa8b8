/*
 * Declares an AndroidInjector for PayFailureActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.pay.failure.PayFailureActivity;
import dagger.android.AndroidInjector;

public interface PayFailureActivitySubcomponent extends AndroidInjector<PayFailureActivity> {

    abstract class Builder extends AndroidInjector.Builder<PayFailureActivity> {
    }
}
