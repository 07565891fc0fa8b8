/*
 * Sends each main-screen request to DataManager as an Rx stream, retries it through
 * RetryWithDelay, moves it between the io and main threads with ioToMainTransformer, and hands the
 * outcome to a DataCallback wrapped in a ResponseObserver. Each callback routes a response whose
 * code is "SUCCESS" to a dedicated show method on the view. Other codes and transport errors go to
 * a per-request notice method such as showWarning, showTip, showStatus or showHint. Most calls
 * also bind the stream to the view's lifecycle, which casts view to LifecycleProvider, so any
 * attached view must implement that interface.
 */
package com.dormetia.myselfpay.task.main;

import android.text.TextUtils;
import android.util.Log;

import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.net.RequestConverter;
import com.dormetia.baselib.http.ResponseObserver;
import com.dormetia.baselib.http.RetryWithDelay;
import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.bean.request.AppUpgradeRequest;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.MemberQueryRequest;
import com.dormetia.myselfpay.data.bean.response.AdsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.AppUpgradeResponse;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ShopDetailsResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMQrCodeListResponse;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class MainPresenterImpl extends BasePresenter<SelectMainView> implements SelectMainContract {

    /**
     * Supplies every request stream; it is set once by the constructor and every public method
     * reads it.
     */
    private DataManager dataManager;

    public MainPresenterImpl(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void queryFaceAuthInfo(FaceAuthInfoRequest request) {
        // Every call that opens a progress message with showMessage also calls dismissLoading on both
        // the result and the error path. Keep them paired when adding branches, or the message
        // stays on screen.
        view.showMessage("正在加载");
        // The typed request object is flattened into a parameter map by RequestConverter before it
        // reaches DataManager; the methods that take a Map pass it through as given.
        dataManager.authInfo(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<FaceAuthInfoResponse>() {
                    @Override
                    public void onResult(FaceAuthInfoResponse response) {
                        // The constant is compared first, so a null code takes the failure branch
                        // instead of throwing.
                        if ("SUCCESS".equals(response.getCode())) {
                            view.showFaceAuthInfo(response);
                        } else {
                            Log.d("responsefail", "" + response.getSubMsg());
                            // The top-level msg is preferred over subMsg, but subCode is sent
                            // either way; for example, an empty msg with subMsg "x" shows subMsg
                            // "x" with the subCode.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                view.showWarning(response.getSubCode(), response.getMsg());
                            } else {
                                view.showWarning(response.getSubCode(), response.getSubMsg());
                            }
                        }
                        // This runs after both branches, so the progress message closes whether or
                        // not the auth info arrived.
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showWarning(errorCode, errorMsg);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void queryShopDetails(Map<String, Object> map) {
        view.showMessage("正在加载...");
        dataManager.getShopDetails(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<ShopDetailsResponse>() {
                    @Override
                    public void onResult(ShopDetailsResponse response) {
                        // A null response shows nothing to the user, but the loading message is
                        // still closed below.
                        if (null != response) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.showShopDetails(response);
                            } else {
                                view.showTip(response.getCode(), response.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showTip(errorCode, errorMsg);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void insertShopCashier(Map<String, Object> map) {
        // Nothing is shown to the user, the stream is not bound to the view lifecycle, and both
        // callbacks are empty, so the result and any error are dropped.
        dataManager.insertShopCashier(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .subscribe(new ResponseObserver(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {

                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {

                    }
                }));
    }

    @Override
    public void openDoor(Map<String, Object> map) {
        view.showMessage("正在呼叫客服...");

        // The progress text shown above stays up until one of the two callbacks below calls
        // dismissLoading.
        dataManager.ymOpenDoorReq(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<YMOpenDoorResponse>() {
                    @Override
                    public void onResult(YMOpenDoorResponse response) {
                        if (null != response) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.showOpenDoorResult(response);
                            } else {
                                // Non-success codes go to the same showStatus call as transport
                                // errors, so the view cannot tell a server rejection from a
                                // network failure except by the code value.
                                view.showStatus(response.getCode(), response.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showStatus(errorCode, errorMsg);
                        view.dismissLoading();
                    }
                }));
    }


    @Override
    public void queryAds(Map<String, Object> map) {
        // No progress message is shown here, so neither path calls dismissLoading. The failure text
        // comes from subCode and subMsg, not code and msg.
        dataManager.queryAds(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<AdsQueryResponse>() {
                    @Override
                    public void onResult(AdsQueryResponse response) {
                        // Unlike the null-guarded requests, this callback reads getCode on the
                        // response directly.
                        if ("SUCCESS".equals(response.getCode())) {
                            view.showAds(response);
                        } else {
                            view.showAlert(response.getSubCode(), response.getSubMsg());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showAlert(errorCode, errorMsg);
                    }
                }));
    }

    @Override
    public void queryGoodsByBarCode(Map<String, Object> map) {
        // Opens the lookup message that both callbacks below close.
        view.showMessage("正在查询商品......");
        dataManager.queryGoodsByBarCode(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<GoodsDetialByBarCodeResponse>() {
                    @Override
                    public void onResult(GoodsDetialByBarCodeResponse response) {
                        if (null != response) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.showGoodsDetail(response);
                            } else {
                                // A failed lookup shows the top-level code and msg through
                                // showNotice, matching the transport-error path.
                                view.showNotice(response.getCode(), response.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showNotice(errorCode, errorMsg);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void checkUpgrade(AppUpgradeRequest request) {
        // Opens the version-check message that both callbacks below close.
        view.showMessage("正在检查新版本");
        dataManager.checkUpgrade(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<AppUpgradeResponse>() {
                    @Override
                    public void onResult(AppUpgradeResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.showAppUpgrade(response);
                        } else {
                            // Upgrade failures show subCode and subMsg, so the view receives the
                            // detailed server reason, not the top-level code.
                            view.showHint(response.getSubCode(), response.getSubMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showHint(errorCode, errorMsg);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void queryMember(MemberQueryRequest request) {
        // No progress message is opened, so neither callback calls dismissLoading; the result goes
        // straight to showMemberQuery or showInfo.
        dataManager.memberQuery(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<MemberQueryResponse>() {
                    @Override
                    public void onResult(MemberQueryResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.showMemberQuery(response);
                        } else {
                            view.showInfo(response.getCode(), response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        view.showInfo(errorCode, errorMsg);
                    }
                }));
    }

    @Override
    public void queryQrCodeList(Map<String, Object> map, boolean needRefresh) {
        view.showMessage("正在加载...");
        // Every outcome reaches the view through showQrCodeList, and needRefresh is captured from
        // the call and passed back unchanged on every path.
        dataManager.qrCodeList(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<YMQrCodeListResponse>() {
                    @Override
                    public void onResult(YMQrCodeListResponse response) {
                        if (null != response) {
                            if ("SUCCESS".equals(response.getCode())) {
                                // Success is reported with the fixed code "200" and an empty
                                // message next to the list.
                                view.showQrCodeList(response, "200", "", needRefresh);
                            } else {
                                // A failure passes a null list with the server code and msg, so
                                // the view must handle a null list.
                                view.showQrCodeList(null, response.getCode(), response.getMsg(), needRefresh);
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // A transport error also sends a null list, this time with the observer's
                        // error code and message.
                        view.showQrCodeList(null, errorCode, errorMsg, needRefresh);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void distribute(Map<String, Object> map) {
        view.showMessage("正在加载...");
        // The result is not checked against "SUCCESS" here; the view decides what the response
        // means.
        dataManager.distribute(map)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (null != response) {
                            // Any non-null response is passed on whatever its code, paired with an
                            // empty error message.
                            view.showBaseResult(response, "");
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Transport failures send a null response plus the error text, so the view
                        // sees exactly one of the two filled.
                        view.showBaseResult((BaseResponse) null, errorMsg);
                        view.dismissLoading();
                    }
                }));
    }
}
