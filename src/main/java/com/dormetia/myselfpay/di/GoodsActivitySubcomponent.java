/*
 * Declares an AndroidInjector for GoodsActivity, with an abstract Builder extending
 * AndroidInjector.Builder to create it.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.task.goods.GoodsActivity;
import dagger.android.AndroidInjector;

public interface GoodsActivitySubcomponent extends AndroidInjector<GoodsActivity> {

    abstract class Builder extends AndroidInjector.Builder<GoodsActivity> {
    }
}
