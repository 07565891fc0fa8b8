package com.dormetia.myselfpay.task.pay.failure;

import com.dormetia.baselib.mvp.MvpView;

/**
 * 支付失败
 */

public interface PayFailureView extends MvpView {
}
