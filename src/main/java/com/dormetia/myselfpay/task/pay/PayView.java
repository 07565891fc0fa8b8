/*
 * Callbacks through which PayPresenterImpl reports payment, payment-query, scan-code and
 * authorisation results to the screen. Each failure callback carries a code and a message.
 */
package com.dormetia.myselfpay.task.pay;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.PayAuthResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;

public interface PayView extends MvpView {


    /**
     * 查询支付成功
     */
    void onPaySuccess(PayResponse payResponse);

    /**
     * 请求支付成功
     */
    void onPaySuccessWithAuthCode(String authCode,PayResponse payResponse);

    /**
     * 支付查询失败
     */
    void onPayQueryFailed(String code , String msg);

    /**
     * 扫码请求支付返回
     */
    void onScanCodePayFailed(String code,String msg);

    /**
     * Called by PayPresenterImpl.scanCodePay only when the response code is SUCCESS.
     */
    void onScanCodePaySuccess(ScanCodePayResponse scanCodePayResponse);

    /**
     * 调用支付失败
     */
    void onPayFailed(String code, String msg);


    /**
     * 预授权支付
     */
    void onPayAuthSuccess(PayAuthResponse payAuthResponse);

    /**
     * 预授权请求失败
     */
    void onPayAuthFailed(String code, String msg);

}
