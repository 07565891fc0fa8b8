/*
 * Implements Requests by handing each argument unchanged to one of four injected API interfaces
 * and returning that interface's Observable as is, with no mapping, threading or error handling
 * added. The backend for each call is fixed per method. requestsApi takes login, terminal,
 * payment, member, coupon, face-auth and upgrade calls. requestsApiLS takes goods, barcode,
 * advertising and activity-discount calls, and requestsApiYM takes door, QR-code,
 * cashier-shopping, payment-flow and voice-list calls. conRequestsApi serves only the single
 * String-based call, and the four references set in the constructor are the only state.
 */
package com.dormetia.myselfpay.data.request;

import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.AdsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.AppUpgradeResponse;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.ConsumeCouponResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.FacePayResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthCodeResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthResponse;
import com.dormetia.myselfpay.data.bean.response.PayQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.data.bean.response.ShopDetailsResponse;
import com.dormetia.myselfpay.data.bean.response.ShoppingInsertResponse;
import com.dormetia.myselfpay.data.bean.response.VoiceCouponConsumeResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMQrCodeListResponse;
import com.dormetia.myselfpay.data.bean.response.YMVoiceListResponse;

import io.reactivex.Observable;

import java.util.Map;

public class RequestsImpl implements Requests {

    /**
     * The fields are not final, but only the constructor assigns them, so each method always
     * reaches the backend chosen at construction.
     */
    private RequestsApi requestsApi;
    private RequestsApiLS requestsApiLS;
    private ConRequestsApi conRequestsApi;
    private RequestsApiYM requestsApiYM;

    /**
     * The constructor is package-private, so instances are built inside this package, for example
     * by RequestsImpl_Factory. No argument is checked, so a null API shows up as a
     * NullPointerException only when a method that uses it is called.
     */
    RequestsImpl(RequestsApi requestsApi, RequestsApiLS requestsApiLS,
                 ConRequestsApi conRequestsApi, RequestsApiYM requestsApiYM) {
        this.requestsApi = requestsApi;
        this.requestsApiLS = requestsApiLS;
        this.conRequestsApi = conRequestsApi;
        this.requestsApiYM = requestsApiYM;
    }

    /**
     * The map is forwarded untouched, so its keys and values are entirely up to the caller.
     */
    @Override
    public Observable<LoginResponse> login(Map<String, Object> loginBody) {
        return requestsApi.login(loginBody);
    }

    /**
     * ymOpenDoor and ymOpenDoorReq share the YMOpenDoorResponse type but call two separate methods
     * on requestsApiYM, so swapping one for the other changes the request that is sent.
     */
    @Override
    public Observable<YMOpenDoorResponse> ymOpenDoor(Map<String, Object> map) {
        return requestsApiYM.ymOpenDoor(map);
    }

    @Override
    public Observable<YMOpenDoorResponse> ymOpenDoorReq(Map<String, Object> map) {
        return requestsApiYM.ymOpenDoorReq(map);
    }

    @Override
    public Observable<YMQrCodeListResponse> qrCodeList(Map<String, Object> map) {
        return requestsApiYM.qrCodeList(map);
    }

    /**
     * The insert, update and empty cashier-shopping calls all go to requestsApiYM. Only the insert
     * returns a typed ShoppingInsertResponse; the update and empty calls return plain
     * BaseResponse.
     */
    @Override
    public Observable<ShoppingInsertResponse> insertCashierShopping(Map<String, Object> map) {
        return requestsApiYM.insertCashierShopping(map);
    }

    @Override
    public Observable<BaseResponse> updCashierShopping(Map<String, Object> map) {
        return requestsApiYM.updCashierShopping(map);
    }

    @Override
    public Observable<BaseResponse> emptyCashierShopping(Map<String, Object> map) {
        return requestsApiYM.emptyCashierShopping(map);
    }

    /**
     * pullPay, emptyStacker and payDone go to requestsApiYM, not to requestsApi, which serves pay
     * and payQuery further down.
     */
    @Override
    public Observable<BaseResponse> pullPay(Map<String, Object> map) {
        return requestsApiYM.pullPay(map);
    }

    @Override
    public Observable<BaseResponse> emptyStacker(Map<String, Object> map) {
        return requestsApiYM.emptyStacker(map);
    }

    @Override
    public Observable<BaseResponse> payDone(Map<String, Object> map) {
        return requestsApiYM.payDone(map);
    }

    @Override
    public Observable<ShopDetailsResponse> getShopDetails(Map<String, Object> map) {
        return requestsApiYM.getShopDetails(map);
    }

    @Override
    public Observable<BaseResponse> insertShopCashier(Map<String, Object> map) {
        return requestsApiYM.insertShopCashier(map);
    }

    @Override
    public Observable<BaseResponse> shoppingCartRecordInsert(Map<String, Object> map) {
        return requestsApiYM.shoppingCartRecordInsert(map);
    }

    @Override
    public Observable<BaseResponse> distribute(Map<String, Object> map) {
        return requestsApiYM.distribute(map);
    }

    @Override
    public Observable<YMVoiceListResponse> getVoiceList(Map<String, Object> map) {
        return requestsApiYM.getVoiceList(map);
    }

    /**
     * Goods lookups go to requestsApiLS, while the terminal query just below goes back to
     * requestsApi. The backend is chosen method by method, not by position in this class.
     */
    @Override
    public Observable<GoodsQueryResponse> queryGoods(Map<String, Object> map) {
        return requestsApiLS.queryGoods(map);
    }

    @Override
    public Observable<QueryTerminalResponse> queryTerminal(Map<String, Object> map) {
        return requestsApi.queryTerminal(map);
    }

    @Override
    public Observable<GoodsDetialByBarCodeResponse> queryGoodsByBarCode(Map<String, Object> map) {
        return requestsApiLS.queryGoodsByBarCode(map);
    }

    @Override
    public Observable<AdsQueryResponse> queryAds(Map<String, Object> map) {
        return requestsApiLS.queryAds(map);
    }

    /**
     * Each payment-step call from payQuery through facePay goes to requestsApi with its own
     * response type. The map must already carry whatever fields that endpoint needs.
     */
    @Override
    public Observable<PayQueryResponse> payQuery(Map<String, Object> map) {
        return requestsApi.payQuery(map);
    }

    @Override
    public Observable<PayAuthCodeResponse> payAuthCode(Map<String, Object> map) {
        return requestsApi.payAuthCode(map);
    }

    @Override
    public Observable<PayResponse> pay(Map<String, Object> map) {
        return requestsApi.pay(map);
    }

    @Override
    public Observable<PayAuthResponse> payAuth(Map<String, Object> map) {
        return requestsApi.payAuth(map);
    }

    @Override
    public Observable<ScanCodePayResponse> scanCodePay(Map<String, Object> map) {
        return requestsApi.scanCodePay(map);
    }

    @Override
    public Observable<FacePayResponse> facePay(Map<String, Object> map) {
        return requestsApi.facePay(map);
    }

    /**
     * Discount calculation goes to requestsApiLS like the goods calls, not to requestsApi like the
     * payment calls around it.
     */
    @Override
    public Observable<ActivityCalculateResponse> calculateActivity(Map<String, Object> map) {
        return requestsApiLS.calculateActivity(map);
    }

    @Override
    public Observable<MemberCouponListResponse> queryMemberCoupons(Map<String, Object> map) {
        return requestsApi.queryMemberCoupons(map);
    }

    @Override
    public Observable<ConsumeCouponResponse> consumeCoupon(Map<String, Object> map) {
        return requestsApi.consumeCoupon(map);
    }

    @Override
    public Observable<MemberQueryResponse> memberQuery(Map<String, Object> map) {
        return requestsApi.memberQuery(map);
    }

    /**
     * authInfo and faceAuthInfo return the same FaceAuthInfoResponse type but call different
     * requestsApi methods.
     */
    @Override
    public Observable<FaceAuthInfoResponse> authInfo(Map<String, Object> map) {
        return requestsApi.authInfo(map);
    }

    @Override
    public Observable<FaceAuthInfoResponse> faceAuthInfo(Map<String, Object> map) {
        return requestsApi.faceAuthInfo(map);
    }

    @Override
    public Observable<AppUpgradeResponse> checkUpgrade(Map<String, Object> map) {
        return requestsApi.checkUpgrade(map);
    }

    /**
     * This is the only method that takes a String instead of a map and the only use of
     * conRequestsApi. It calls payconsume despite its own name, and it emits an untyped Object
     * that callers must inspect or cast.
     */
    @Override
    public Observable<Object> getcouponconsume(String param) {
        return conRequestsApi.payconsume(param);
    }

    /**
     * This differs from getcouponconsume: it sends a map to requestsApi and yields a typed
     * VoiceCouponConsumeResponse.
     */
    @Override
    public Observable<VoiceCouponConsumeResponse> couponConsume(Map<String, Object> map) {
        return requestsApi.couponConsume(map);
    }
}
