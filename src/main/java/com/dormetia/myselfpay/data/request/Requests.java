/*
 * Gathers into one interface every call declared in RequestsApi, RequestsApiLS and RequestsApiYM,
 * under the same names, parameter maps and reactive response types, plus getcouponconsume. No
 * method here carries an HTTP verb or path. Those appear only on the same-named per-server
 * declarations, which also fix whether the map goes out as form fields or as a JSON body.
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

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

public interface Requests {
    /**
     * Matches RequestsApi.login, the only call on that server that sends an explicit utf-8 form
     * content type.
     */
    Observable<LoginResponse> login(Map<String, Object> params);

    Observable<MemberQueryResponse> memberQuery(Map<String, Object> params);

    /**
     * pay and scanCodePay both post to the same pay path; only the response type they parse into
     * differs.
     */
    Observable<PayResponse> pay(Map<String, Object> params);

    Observable<ScanCodePayResponse> scanCodePay(Map<String, Object> params);

    Observable<PayQueryResponse> payQuery(Map<String, Object> params);

    /**
     * queryGoods, queryAds, queryGoodsByBarCode and calculateActivity are the retail calls
     * declared in RequestsApiLS.
     */
    Observable<GoodsQueryResponse> queryGoods(Map<String, Object> params);

    Observable<AdsQueryResponse> queryAds(@FieldMap Map<String, Object> params);

    /**
     * payAuth and payAuthCode share the member/payAuthCode path and differ only in response type.
     */
    Observable<PayAuthResponse> payAuth(Map<String, Object> params);

    Observable<PayAuthCodeResponse> payAuthCode(Map<String, Object> params);

    Observable<QueryTerminalResponse> queryTerminal(Map<String, Object> params);

    Observable<MemberCouponListResponse> queryMemberCoupons(Map<String, Object> params);

    Observable<VoiceCouponConsumeResponse> couponConsume(Map<String, Object> params);

    Observable<FacePayResponse> facePay(Map<String, Object> params);

    /**
     * faceAuthInfo and authInfo share the facePayAuth path and the same response type.
     */
    Observable<FaceAuthInfoResponse> faceAuthInfo(Map<String, Object> params);

    Observable<FaceAuthInfoResponse> authInfo(Map<String, Object> params);

    Observable<ActivityCalculateResponse> calculateActivity(Map<String, Object> params);

    Observable<ConsumeCouponResponse> consumeCoupon(Map<String, Object> params);

    Observable<GoodsDetialByBarCodeResponse> queryGoodsByBarCode(@FieldMap Map<String, Object> params);

    Observable<AppUpgradeResponse> checkUpgrade(Map<String, Object> params);

    /**
     * RequestsApiYM.qrCodeList sends this map as a JSON body rather than as form fields.
     */
    Observable<YMQrCodeListResponse> qrCodeList(@FieldMap Map<String, Object> params);

    /**
     * Maps to api/ym/door/open, while ymOpenDoorReq maps to api/ym/door/reqOpen; both parse into
     * YMOpenDoorResponse.
     */
    Observable<YMOpenDoorResponse> ymOpenDoor(Map<String, Object> params);

    Observable<YMOpenDoorResponse> ymOpenDoorReq(Map<String, Object> params);

    /**
     * Takes one string instead of a map, the same shape as ConRequestsApi.payconsume, whose string
     * is used as the whole request URL.
     */
    Observable<Object> getcouponconsume(String mid);

    /**
     * RequestsApiYM.pullPay sends this map as form fields rather than as a JSON body.
     */
    Observable<BaseResponse> pullPay(@Body Map<String, Object> params);

    Observable<YMVoiceListResponse> getVoiceList(@Body Map<String, Object> params);

    Observable<BaseResponse> updCashierShopping(@Body Map<String, Object> params);

    Observable<ShoppingInsertResponse> insertCashierShopping(@Body Map<String, Object> params);

    /**
     * RequestsApiYM posts this map as a JSON body.
     */
    Observable<BaseResponse> shoppingCartRecordInsert(Map<String, Object> params);

    Observable<BaseResponse> emptyCashierShopping(@Body Map<String, Object> params);

    Observable<ShopDetailsResponse> getShopDetails(@FieldMap Map<String, Object> params);

    Observable<BaseResponse> emptyStacker(@Body Map<String, Object> params);

    Observable<BaseResponse> distribute(@FieldMap Map<String, Object> params);

    /**
     * RequestsApiYM.payDone, like distribute, sends the map as form fields.
     */
    Observable<BaseResponse> payDone(@Body Map<String, Object> params);

    Observable<BaseResponse> insertShopCashier(@Body Map<String, Object> params);
}
