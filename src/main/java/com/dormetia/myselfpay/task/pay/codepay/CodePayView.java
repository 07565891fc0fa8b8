/*
 * View contract for the code-payment screen, adding nothing to MvpView.
 */
package com.dormetia.myselfpay.task.pay.codepay;

import com.dormetia.baselib.mvp.MvpView;

public interface CodePayView extends MvpView {

}
