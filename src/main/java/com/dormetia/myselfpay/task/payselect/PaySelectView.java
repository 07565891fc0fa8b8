package com.dormetia.myselfpay.task.payselect;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.FacePayResponse;
import com.dormetia.myselfpay.data.bean.response.PayQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;

/**
 * 付款方式选择MvpView
 * FilePath: com.dormetia.myselfpay.task.payselect.PaySelectView
 *
 */
public interface PaySelectView extends MvpView {

    /**
     * 刷脸支付成功
     */
    void showFacePayResult(FacePayResponse response);

    /**
     * 支付查询刷脸授权支付结果
     */
    void showPayQueryResult(PayQueryResponse response);

    /**
     * 数字盘支付成功
     */
    void showScanCodePayResult(ScanCodePayResponse response);

    /**
     * 获取刷脸支付加密信息成功
     */
    void showFaceAuthInfo(FaceAuthInfoResponse response);

    /**
     * 支付查询失败
     */
    void showPayQueryError(String errorCode, String errorMessage);

    /**
     * 数字盘支付失败
     */
    void showScanCodePayError(String errorCode, String errorMessage);

    /**
     * 刷脸支付失败
     */
    void showFacePayError(String errorCode, String errorMessage);

    /**
     * 获取刷脸支付加密信息失败
     */
    void showFaceAuthInfoError(String errorCode, String errorMessage);

}
