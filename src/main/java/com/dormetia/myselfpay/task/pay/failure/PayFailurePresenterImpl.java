/*
 * Presenter for the failure screen with no behaviour of its own. Its constructor ignores the
 * DataManager it receives.
 */
package com.dormetia.myselfpay.task.pay.failure;

import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.myselfpay.data.DataManager;

/**
 * 支付失败
 */

public class PayFailurePresenterImpl extends BasePresenter<PayFailureView> implements PayFailurePresenter {
    public PayFailurePresenterImpl(DataManager dataManager) {
    }
}
