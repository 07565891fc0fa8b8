package com.dormetia.myselfpay.task.pay.failure;

import com.dormetia.baselib.mvp.Presenter;

/**
 * 支付失败
 */

public interface PayFailurePresenter extends Presenter<PayFailureView> {
}
