package com.dormetia.myselfpay.task.goods;

import android.util.Log;

import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.net.RequestParams;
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

    private DataManager dataManager;

    public CashierPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    public void queryMember(MemberQueryRequest request) {
        dataManager.memberQuery(RequestParams.build(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<MemberQueryResponse>() {
                    @Override
                    public void onResult(MemberQueryResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onMemberQuerySuccess(response);
                        } else {
                            view.onMemberQueryFailure(response.getCode(), response.getMsg());
                        }
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onMemberQueryFailure(code, errMsg);
                    }
                }));
    }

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

    public void insertCashierShopping(Map<String, Object> query) {
        dataManager.insertCashierShopping(query)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<ShoppingInsertResponse>() {
                    @Override
                    public void onResult(ShoppingInsertResponse response) {
                        if (response != null) {
                            if ("SUCCESS".equals(response.code)) {
                                view.onShoppingInsertSuccess(response.result);
                            } else {
                                view.onShoppingFailure(response.code, response.msg);
                            }
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onShoppingFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }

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
                                view.onOpenDoorSuccess(response);
                            } else {
                                view.onOpenDoorFailure(response.getCode(), response.getMsg());
                            }
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onOpenDoorFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }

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
                                view.onGoodsQuerySuccess(response);
                            } else {
                                view.onGoodsQueryFailure(response.getCode(), response.getMsg());
                            }
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onGoodsQueryFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }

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
                                view.onShoppingUpdateSuccess();
                            } else {
                                view.onShoppingFailure(response.getCode(), response.getMsg());
                            }
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onShoppingFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }

    public void queryFaceAuthInfo(FaceAuthInfoRequest request) {
        view.showMessage("正在加载");
        dataManager.authInfo(RequestParams.build(request)).retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<FaceAuthInfoResponse>() {
                    @Override
                    public void onResult(FaceAuthInfoResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onFaceAuthInfoSuccess(response);
                        } else {
                            Log.d("responsefail",""+response.getSubMsg());
                            view.onFaceAuthInfoFailure(response.getSubCode(), response.getSubMsg());
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onFaceAuthInfoFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }


    public void calculateActivity(ActivityCalculateRequest request) {
        dataManager.calculateActivity(RequestParams.build(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<ActivityCalculateResponse>() {
                    @Override
                    public void onResult(ActivityCalculateResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onActivityCalculateSuccess(response);
                        } else {
                            view.onActivityCalculateFailure(response.getCode(), response.getMsg());
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onActivityCalculateFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }

    public void queryMemberCoupons(MemberCouponListRequest request) {
        dataManager.queryMemberCoupons(RequestParams.build(request))
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider) view))
                .subscribe(new ResponseObserver<>(new DataCallback<MemberCouponListResponse>() {
                    @Override
                    public void onResult(MemberCouponListResponse response) {
                        String cont = response.getCode();
                        if ("SUCCESS".equals(cont)) {
                            view.onMemberCouponsSuccess(response);
                        } else {
                            view.onMemberCouponsFailure(response.getCode(), response.getMsg());
                        }
                        view.showLoading();
                    }

                    @Override
                    public void onError(String code, String errMsg) {
                        view.onMemberCouponsFailure(code, errMsg);
                        view.showLoading();
                    }
                }));
    }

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
