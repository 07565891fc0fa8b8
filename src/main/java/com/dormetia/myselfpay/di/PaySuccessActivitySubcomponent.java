/*
 * Declares an AndroidInjector for PaySuccessActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import dagger.android.AndroidInjector;

public interface PaySuccessActivitySubcomponent extends AndroidInjector<PaySuccessActivity> {

    abstract class Builder extends AndroidInjector.Builder<PaySuccessActivity> {
    }
}
