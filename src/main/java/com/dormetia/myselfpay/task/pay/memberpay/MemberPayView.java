/*
 * Empty view contract for the member-pay screen, adding nothing to MvpView.
 */
package com.dormetia.myselfpay.task.pay.memberpay;

import com.dormetia.baselib.mvp.MvpView;

public interface MemberPayView extends MvpView{

}
