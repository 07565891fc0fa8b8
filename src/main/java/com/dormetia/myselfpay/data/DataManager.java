/*
 * Combines the cached terminal and login settings and the server calls behind one object by
 * implementing both Requests and Caches and forwarding every method to the matching collaborator
 * given to the constructor. Getter and setter pairs for the Sb values go to caches. Each call that
 * takes params goes to requests, and its Observable is returned unchanged, so subscribing,
 * threading and error handling are left to the caller. The class holds no state of its own besides
 * the two references, so what persists and when requests run are decided by those implementations.
 */
package com.dormetia.myselfpay.data;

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
import com.dormetia.myselfpay.data.cache.Caches;
import com.dormetia.myselfpay.data.request.Requests;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 数据管理者
 */
public class DataManager implements Requests, Caches {

    /**
     * Receives every network call; each request method returns whatever Observable this object
     * builds, without wrapping it.
     */
    private Requests requests;
    /**
     * Receives every cached read and write; this class adds no defaults or conversions of its own.
     */
    private Caches caches;

    /**
     * Stores both references as given, with no null check; a null argument only shows up as a
     * NullPointerException on the first forwarded call that uses it.
     */
    public DataManager(Requests requests, Caches caches) {
        this.requests = requests;
        this.caches = caches;
    }

    /**
     * Reads straight through to caches on each call, so a value set through setSbLoginName is seen
     * here only if the Caches implementation keeps it.
     */
    @Override
    public String getSbLoginName() {
        return caches.getSbLoginName();
    }

    @Override
    public void setSbLoginName(String loginName) {
        caches.setSbLoginName(loginName);
    }

    @Override
    public String getSbLoginPwd() {
        return caches.getSbLoginPwd();
    }

    @Override
    public void setSbLoginPwd(String pwd) {
        caches.setSbLoginPwd(pwd);
    }

    /**
     * Returns a primitive boolean, so the Caches implementation decides what is reported when
     * nothing has been stored yet.
     */
    @Override
    public boolean getSbEnableLogin() {
        return caches.getSbEnableLogin();
    }

    @Override
    public void setSbEnableLogin(boolean enableLogin) {
        caches.setSbEnableLogin(enableLogin);
    }

    @Override
    public String getSbTerminalName() {
        return caches.getSbTerminalName();
    }

    @Override
    public void setSbTerminalName(String terminalName) {
        caches.setSbTerminalName(terminalName);
    }

    /**
     * Stored as a long; the value for an unset id comes from the Caches implementation, not from
     * this class.
     */
    @Override
    public long getSbTerminalId() {
        return caches.getSbTerminalId();
    }

    @Override
    public void setSbTerminalId(long terminalId) {
        caches.setSbTerminalId(terminalId);
    }

    /**
     * Forwards the parameter map untouched; callers build the keys and values, and nothing here
     * checks them.
     */
    @Override
    public Observable<LoginResponse> login(Map<String, Object> params) {
        return requests.login(params);
    }

    @Override
    public Observable<QueryTerminalResponse> queryTerminal(Map<String, Object> params) {
        return requests.queryTerminal(params);
    }

    @Override
    public Observable<GoodsQueryResponse> queryGoods(Map<String, Object> params) {
        return requests.queryGoods(params);
    }

    @Override
    public Observable<GoodsDetialByBarCodeResponse> queryGoodsByBarCode(Map<String, Object> params) {
        return requests.queryGoodsByBarCode(params);
    }


    @Override
    public Observable<MemberQueryResponse> memberQuery(Map<String, Object> params) {
        return requests.memberQuery(params);
    }

    @Override
    public Observable<ActivityCalculateResponse> calculateActivity(Map<String, Object> params) {
        return requests.calculateActivity(params);
    }

    /**
     * The payment calls from here through pullPay are independent pass-throughs, and this class
     * imposes no order between querying, authorising, paying and finishing a payment.
     */
    @Override
    public Observable<PayQueryResponse> payQuery(Map<String, Object> params) {
        return requests.payQuery(params);
    }

    @Override
    public Observable<PayAuthResponse> payAuth(Map<String, Object> params) {
        return requests.payAuth(params);
    }

    @Override
    public Observable<PayAuthCodeResponse> payAuthCode(Map<String, Object> params) {
        return requests.payAuthCode(params);
    }

    @Override
    public Observable<BaseResponse> payDone(Map<String, Object> params) {
        return requests.payDone(params);
    }

    @Override
    public Observable<ScanCodePayResponse> scanCodePay(Map<String, Object> params) {
        return requests.scanCodePay(params);
    }

    @Override
    public Observable<MemberCouponListResponse> queryMemberCoupons(Map<String, Object> params) {
        return requests.queryMemberCoupons(params);
    }

    @Override
    public Observable<ConsumeCouponResponse> consumeCoupon(Map<String, Object> params) {
        return requests.consumeCoupon(params);
    }

    @Override
    public Observable<AdsQueryResponse> queryAds(Map<String, Object> params) {
        return requests.queryAds(params);
    }

    @Override
    public Observable<YMQrCodeListResponse> qrCodeList(Map<String, Object> params) {
        return requests.qrCodeList(params);
    }

    @Override
    public Observable<PayResponse> pay(Map<String, Object> params) {
        return requests.pay(params);
    }

    @Override
    public Observable<BaseResponse> pullPay(Map<String, Object> params) {
        return requests.pullPay(params);
    }

    @Override
    public Observable<FacePayResponse> facePay(Map<String, Object> params) {
        return requests.facePay(params);
    }

    /**
     * faceAuthInfo and authInfo share the FaceAuthInfoResponse type but are forwarded to two
     * separate Requests methods.
     */
    @Override
    public Observable<FaceAuthInfoResponse> faceAuthInfo(Map<String, Object> params) {
        return requests.faceAuthInfo(params);
    }

    @Override
    public Observable<FaceAuthInfoResponse> authInfo(Map<String, Object> params) {
        return requests.authInfo(params);
    }

    @Override
    public Observable<YMVoiceListResponse> getVoiceList(Map<String, Object> params) {
        return requests.getVoiceList(params);
    }

    /**
     * ymOpenDoor and ymOpenDoorReq likewise both yield YMOpenDoorResponse while going to distinct
     * request methods.
     */
    @Override
    public Observable<YMOpenDoorResponse> ymOpenDoor(Map<String, Object> params) {
        return requests.ymOpenDoor(params);
    }

    @Override
    public Observable<YMOpenDoorResponse> ymOpenDoorReq(Map<String, Object> params) {
        return requests.ymOpenDoorReq(params);
    }

    @Override
    public Observable<VoiceCouponConsumeResponse> couponConsume(Map<String, Object> params) {
        return requests.couponConsume(params);
    }

    @Override
    public Observable<ShopDetailsResponse> getShopDetails(Map<String, Object> params) {
        return requests.getShopDetails(params);
    }

    /**
     * Unlike the other calls it takes a single String rather than a map and returns an untyped
     * Observable, so callers must cast or inspect the emitted object themselves.
     */
    @Override
    public Observable<Object> getcouponconsume(String params) {
        return requests.getcouponconsume(params);
    }
    /**
     * The cashier shopping calls (insert, update, empty) and the record insert are forwarded one
     * by one; keeping them consistent with each other is left to the caller.
     */
    @Override
    public Observable<ShoppingInsertResponse> insertCashierShopping(Map<String, Object> params) {
        return requests.insertCashierShopping(params);
    }
    @Override
    public Observable<BaseResponse> updCashierShopping(Map<String, Object> params) {
        return requests.updCashierShopping(params);
    }
    @Override
    public Observable<BaseResponse> emptyCashierShopping(Map<String, Object> params) {
        return requests.emptyCashierShopping(params);
    }
    @Override
    public Observable<BaseResponse> shoppingCartRecordInsert(Map<String, Object> params) {
        return requests.shoppingCartRecordInsert(params);
    }
    /**
     * Upgrade checks go through the same path as other requests, with no caching of the answer
     * here.
     */
    @Override
    public Observable<AppUpgradeResponse> checkUpgrade(Map<String, Object> params) {
        return requests.checkUpgrade(params);
    }
    @Override
    public Observable<BaseResponse> insertShopCashier(Map<String, Object> params) {
        return requests.insertShopCashier(params);
    }
    @Override
    public Observable<BaseResponse> emptyStacker(Map<String, Object> params) {
        return requests.emptyStacker(params);
    }
    @Override
    public Observable<BaseResponse> distribute(Map<String, Object> params) {
        return requests.distribute(params);
    }
}
