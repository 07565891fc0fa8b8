/*
 * Declares an AndroidInjector for PaySelect2Activity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.payselect.PaySelect2Activity;
import dagger.android.AndroidInjector;

public interface PaySelect2ActivitySubcomponent extends AndroidInjector<PaySelect2Activity> {

    abstract class Builder extends AndroidInjector.Builder<PaySelect2Activity> {
    }
}
