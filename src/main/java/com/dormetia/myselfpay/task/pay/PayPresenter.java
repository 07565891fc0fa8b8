/*
 * Presenter contract for the payment screen, bound to PayView and declaring no methods of its own.
 */
package com.dormetia.myselfpay.task.pay;

import com.dormetia.baselib.mvp.Presenter;

public interface PayPresenter extends Presenter<PayView> {

}
