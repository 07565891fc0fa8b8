/*
 * Presenter contract for the pay-success screen, typed to PaySuccessView.
 */
package com.dormetia.myselfpay.task.pay.success;

import com.dormetia.baselib.mvp.Presenter;

public interface PaySuccessPresenter extends Presenter<PaySuccessView>{
}
