/*
 * Backs the cashier and goods screen. Each public method sends one request through DataManager,
 * retries on error via RetryWithDelay, applies the base presenter's transformer, and reports the
 * outcome to the GoodsView. Most of these calls are also bound to the view's lifecycle by casting
 * the view to LifecycleProvider, so the view must implement that interface or the cast throws
 * ClassCastException. A response counts as success only when its code equals the exact string
 * SUCCESS; any other code, and any transport error, goes to a failure callback chosen per method.
 * The only state is the DataManager passed to the constructor, and no call order is enforced here.
 */
package com.dormetia.myselfpay.task.goods;

import android.util.Log;

import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.net.RequestConverter;
import com.dormetia.baselib.http.ResponseObserver;
import com.dormetia.baselib.http.RetryWithDelay;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.bean.request.ActivityCalculateRequest;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.MemberQueryRequest;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ShoppingInsertResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.request.MemberCouponListRequest;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class CashierPresenter extends BasePresenter<GoodsView> implements GoodsPresenter {

    /**
     * Source of every request Observable. It is set once in the constructor and never reassigned
     * in this class.
     */
    private DataManager dataManager;

    public CashierPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Converts the typed request into a parameter map with RequestConverter before sending it. On
     * SUCCESS the whole response goes to onMemberLoaded; otherwise the code and msg go to
     * onFailure. This method never calls dismissLoading itself.
     */
    public void queryMember(MemberQueryRequest request) {
        // retryWhen comes before the thread and lifecycle transformers, so each retry resubscribes
        // to the DataManager call itself.
        dataManager.memberQuery(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<MemberQueryResponse>() {
                    @Override
                    public void onResult(MemberQueryResponse response) {
                        // Putting the literal first means a null code takes the failure branch
                        // instead of throwing.
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onMemberLoaded(response);
                        } else {
                            view.onFailure(response.getCode(), response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        // Errors from ResponseObserver arrive here with their own code and
                        // message. They use the same onFailure path as a server-side failure code.
                        view.onFailure(code, errMsg);
                    }
                }));
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the view never learns whether it worked. The
     * call is not bound to the view lifecycle, so closing the view does not dispose it.
     */
    public void clearStacker(Map<String, Object> query) {
        dataManager.emptyStacker(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {

                    }

                    @Override
                    public void onError(String code, String errMsg) {

                    }
                }));
    }

    /**
     * Creates a cashier shopping record. On SUCCESS the response's result field is passed to
     * onCartIdReceived; otherwise the code and msg go to onIgnored.
     */
    public void insertCashierShopping(Map<String, Object> query) {
        dataManager.insertCashierShopping(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<ShoppingInsertResponse>() {
                    @Override
                    public void onResult(ShoppingInsertResponse response) {
                        // A null response skips both view callbacks, but the loading dialog is
                        // still dismissed after this block.
                        if (response != null) {
                            if ("SUCCESS".equals(response.code)) {
                                view.onCartIdReceived(response.result);
                            } else {
                                view.onIgnored(response.code, response.msg);
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onIgnored(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * The loading message is shown before the request so it covers the whole round trip. SUCCESS
     * passes the response to onDoorOpened, and any other code or error goes to onDoorOpenFailed;
     * the dialog is dismissed on every path.
     */
    public void callService(Map<String, Object> query) {
        view.showMessage("正在呼叫客服...");
        dataManager.ymOpenDoorReq(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<YMOpenDoorResponse>() {
                    @Override
                    public void onResult(YMOpenDoorResponse response) {
                        if (response != null) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.onDoorOpened(response);
                            } else {
                                view.onDoorOpenFailed(response.getCode(), response.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onDoorOpenFailed(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * Like clearStacker, this discards both results and errors, and its subscription is not tied
     * to the view lifecycle.
     */
    public void pullPay(Map<String, Object> query) {
        dataManager.pullPay(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {

                    }

                    @Override
                    public void onError(String code, String errMsg) {

                    }
                }));
    }

    /**
     * Looks up goods by barcode. The loading message shown first is dismissed on every path,
     * including a null response. Non-SUCCESS codes and errors are reported through onNotice rather
     * than onFailure.
     */
    public void queryGoods(Map<String, Object> query) {
        view.showMessage("正在查询商品......");
//        请求数据
        dataManager.queryGoodsByBarCode(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<GoodsDetialByBarCodeResponse>() {
                    @Override
                    public void onResult(GoodsDetialByBarCodeResponse response) {
                        if (response != null) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.showGoodsDetail(response);
                            } else {
                                view.onNotice(response.getCode(), response.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onNotice(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * Records a cart entry without telling the view the outcome, because both callbacks are empty;
     * the subscription is still lifecycle-bound.
     */
    public void recordShoppingCart(Map<String, Object> query) {
        dataManager.shoppingCartRecordInsert(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {

                    }

                    @Override
                    public void onError(String code, String errMsg) {

                    }
                }));
    }

    /**
     * On SUCCESS this calls validateCartId on the view. Failures and errors go to onIgnored, the
     * same sink that insertCashierShopping uses.
     */
    public void updateCashierShopping(Map<String, Object> query) {
        dataManager.updCashierShopping(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        if (response != null) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.validateCartId();
                            } else {
                                view.onIgnored(response.getCode(), response.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onIgnored(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * On a non-SUCCESS code this reports subCode and subMsg rather than code and msg. The sub
     * message is also logged under the tag responsefail.
     */
    public void queryFaceAuthInfo(FaceAuthInfoRequest request) {
        view.showMessage("正在加载");
        dataManager.authInfo(RequestConverter.toMap(request)).retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<FaceAuthInfoResponse>() {
                    @Override
                    public void onResult(FaceAuthInfoResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onFaceAuthInfoLoaded(response);
                        } else {
                            // String concatenation turns a null sub message into the text "null",
                            // so Log.d is never given a null message.
                            Log.d("responsefail",""+response.getSubMsg());
                            view.onRequestError(response.getSubCode(), response.getSubMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onRequestError(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }


    /**
     * Converts the request to a map as queryMember does. It then sends the whole response to
     * onActivityCalculated on SUCCESS, or the code and msg to onErrorMessage; the dialog is
     * dismissed in both branches and on error.
     */
    public void calculateActivity(ActivityCalculateRequest request) {
        dataManager.calculateActivity(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<ActivityCalculateResponse>() {
                    @Override
                    public void onResult(ActivityCalculateResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onActivityCalculated(response);
                        } else {
                            view.onErrorMessage(response.getCode(), response.getMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onErrorMessage(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * Loads the coupon list. Failures go to onIgnored, the same sink the cart methods use, and
     * loading is dismissed on every path.
     */
    public void queryMemberCoupons(MemberCouponListRequest request) {
        dataManager.queryMemberCoupons(RequestConverter.toMap(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<MemberCouponListResponse>() {
                    @Override
                    public void onResult(MemberCouponListResponse response) {
                        // The code is read once into a local and compared against the literal, so
                        // a null code falls into the else branch.
                        String cont = response.getCode();
                        if ("SUCCESS".equals(cont)) {
                            view.onCouponListLoaded(response);
                        } else {
                            view.onIgnored(response.getCode(), response.getMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onIgnored(code, errMsg);
                        view.dismissLoading();
                    }
                }));
    }

    /**
     * Clears the cashier shopping record without feedback to the view. Unlike clearStacker and
     * pullPay it is lifecycle-bound, so it is disposed along with the view.
     */
    public void emptyCashierShopping(Map<String, Object> query) {
        dataManager.emptyCashierShopping(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                    }
                }));
    }
}
