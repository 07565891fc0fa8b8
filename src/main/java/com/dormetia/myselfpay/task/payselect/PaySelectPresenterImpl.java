/*
 * Turns payment requests into network calls on DataManager and reports each outcome to the
 * PaySelectView held by BasePresenter. Each call passes through BasePresenter.ioToMainTransformer
 * before subscribing. A response code of "SUCCESS" counts as success and anything else as an
 * error. The face-auth, face-pay and scan-code calls pair an optional loading message with
 * dismissLoading. payQuery retries and reports without closing the loading state on errors.
 * pullPay and payDone retry but ignore their results.
 */
package com.dormetia.myselfpay.task.payselect;

import android.util.Log;

import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.net.RequestConverter;
import com.dormetia.baselib.http.ResponseObserver;
import com.dormetia.baselib.http.RetryWithDelay;
import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.FacePayRequest;
import com.dormetia.myselfpay.data.bean.request.PayQueryRequest;
import com.dormetia.myselfpay.data.bean.request.PayRequest;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.FacePayResponse;
import com.dormetia.myselfpay.data.bean.response.PayQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;

import java.util.Map;

/**
 * FilePath: com.dormetia.myselfpay.task.payselect.PaySelectPresenterImpl
 *
 */
public class PaySelectPresenterImpl extends BasePresenter<PaySelectView> implements PaySelectPresenter {

    /**
     * Source of every observable below; set once by the constructor and never replaced.
     */
    private DataManager dataManager;

    public PaySelectPresenterImpl(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取刷脸并加密信息
     */
    public void queryFaceAuthInfo(FaceAuthInfoRequest request) {
        // Every path of this call ends in dismissLoading, on a result and on an error alike.
        view.showMessage("正在加载");
        // The chain is subscribed right here, so the request starts when this method is called.
        dataManager.faceAuthInfo(RequestConverter.toMap(request))
                .compose(BasePresenter.ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<FaceAuthInfoResponse>() {
                    @Override
                    public void onResult(FaceAuthInfoResponse result) {
                        // Comparing from the literal means a null code does not throw; it falls to
                        // the error branch with that null code.
                        if ("SUCCESS".equals(result.getCode())) {
                            view.showFaceAuthInfo(result);
                        } else {
                            // Errors here carry the top-level code and msg, while facePay and
                            // scanCodePay report subCode and subMsg instead.
                            view.showFaceAuthInfoError(result.getCode(), result.getMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Failures delivered through ResponseObserver reach the same view method
                        // as a non-SUCCESS response, so the view can tell them apart only by the
                        // code it receives.
                        view.showFaceAuthInfoError(errorCode, errorMessage);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * 异步推送交易信息
     */
    public void pullPay(Map<String, Object> request) {
        // RetryWithDelay resubscribes after a failure before any error reaches onError; with both
        // callbacks empty, neither the caller nor the view sees success or final failure.
        dataManager.pullPay(request)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(BasePresenter.ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }
                }));
    }

    /**
     * 刷脸支付
     */
    public void facePay(FacePayRequest request, boolean showProgress) {
        // With showProgress false the message is skipped, but dismissLoading still runs when the call
        // ends.
        if (showProgress) {
            view.showMessage("正在加载");
        }
        dataManager.facePay(RequestConverter.toMap(request))
                .compose(BasePresenter.ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<FacePayResponse>() {
                    @Override
                    public void onResult(FacePayResponse result) {
                        if ("SUCCESS".equals(result.getCode())) {
                            view.showFacePayResult(result);
                        } else {
                            view.showFacePayError(result.getSubCode(), result.getSubMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        view.showFacePayError(errorCode, errorMessage);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * 数字盘支付
     */
    public void scanCodePay(PayRequest request, boolean showProgress) {
        if (showProgress) {
            view.showMessage("正在加载");
        }
        dataManager.scanCodePay(RequestConverter.toMap(request))
                .compose(BasePresenter.ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<ScanCodePayResponse>() {
                    @Override
                    public void onResult(ScanCodePayResponse result) {
                        // Logs the whole response's toString under the tag "response" before
                        // branching.
                        Log.d("response", result.toString());
                        // Same branching as facePay: success needs code "SUCCESS", and anything
                        // else reports subCode and subMsg.
                        if ("SUCCESS".equals(result.getCode())) {
                            view.showScanCodePayResult(result);
                        } else {
                            view.showScanCodePayError(result.getSubCode(), result.getSubMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        view.showScanCodePayError(errorCode, errorMessage);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * 支付查询
     */
    public void payQuery(PayQueryRequest request) {
        // Retried like pullPay, and no loading message is shown here; a SUCCESS result still calls
        // dismissLoading, closing one opened elsewhere.
        dataManager.payQuery(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(BasePresenter.ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<PayQueryResponse>() {
                    @Override
                    public void onResult(PayQueryResponse result) {
                        // The result can arrive when no view is set, so it returns without
                        // reporting in that case.
                        if (view == null) return;
                        // SUCCESS is checked first, so a SUCCESS code wins whatever subCode holds.
                        // Otherwise code "FAIL" with subCode "USER_PAYING" reports ("USER_PAYING",
                        // msg), and code "FAIL" with any other subCode reports ("FAIL", msg); both
                        // branches use msg, not subMsg.
                        if ("SUCCESS".equals(result.getCode())) {
                            // 刷脸授权支付
                            view.showPayQueryResult(result);
                            view.dismissLoading();
                        } else if ("USER_PAYING".equals(result.getSubCode())) {// 用户支付中
                            // Unlike the SUCCESS branch, neither error branch nor onError calls
                            // dismissLoading.
                            view.showPayQueryError(result.getSubCode(), result.getMsg());
                        } else {// 刷脸授权支付异常
                            view.showPayQueryError(result.getCode(), result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Same null-view guard as onResult, with the failure code and message
                        // passed straight through.
                        if (view == null) return;
                        view.showPayQueryError(errorCode, errorMessage);
                    }
                }));
    }

    /**
     * 异步完成交易信息
     */
    public void payDone(Map<String, Object> request) {
        // Identical in shape to pullPay: retried, then both outcomes discarded.
        dataManager.payDone(request)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(BasePresenter.ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse result) {

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                    }
                }));
    }
}
