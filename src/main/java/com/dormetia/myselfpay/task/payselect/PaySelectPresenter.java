package com.dormetia.myselfpay.task.payselect;

import com.dormetia.baselib.mvp.Presenter;

/**
 * 付款方式选择
 * FilePath: com.dormetia.myselfpay.task.payselect.PaySelectPresenter
 *
 */
public interface PaySelectPresenter extends Presenter<PaySelectView> {
}
