/*
 * Declares an AndroidInjector for SelectMainOperationActivity, with an abstract Builder extending
 * AndroidInjector.Builder that is used to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.main.SelectMainOperationActivity;
import dagger.android.AndroidInjector;

public interface SelectMainOperationActivitySubcomponent extends AndroidInjector<SelectMainOperationActivity> {

    abstract class Builder extends AndroidInjector.Builder<SelectMainOperationActivity> {
    }
}
