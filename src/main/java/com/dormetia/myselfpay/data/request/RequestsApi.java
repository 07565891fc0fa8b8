/*
 * Declares the Retrofit calls for login, members, payment and payment query, terminals, coupons,
 * face pay and version upgrade. Each one is a POST that form-encodes the caller's map as
 * name=value fields to a path relative to the Retrofit base URL. Each one also returns an RxJava 2
 * Observable, so the Retrofit instance needs an RxJava 2 call adapter, and nothing is sent until
 * the Observable is subscribed. A null map, key or value makes Retrofit fail the call instead of
 * sending it.
 */
package com.dormetia.myselfpay.data.request;

import com.dormetia.myselfpay.data.bean.response.AppUpgradeResponse;
import com.dormetia.myselfpay.data.bean.response.ConsumeCouponResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.FacePayResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthCodeResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthResponse;
import com.dormetia.myselfpay.data.bean.response.PayQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.data.bean.response.VoiceCouponConsumeResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RequestsApi {
    /**
     * Only login sets the Content-Type header explicitly, adding a utf-8 charset to the form
     * content type.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("login")
    Observable<LoginResponse> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("member/get")
    Observable<MemberQueryResponse> memberQuery(@FieldMap Map<String, Object> params);

    /**
     * pay and scanCodePay post to the same path with the same form encoding and differ only in the
     * response type parsed.
     */
    @FormUrlEncoded
    @POST("pay")
    Observable<PayResponse> pay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("terminal/list")
    Observable<QueryTerminalResponse> queryTerminal(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("pay")
    Observable<ScanCodePayResponse> scanCodePay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("pay/query")
    Observable<PayQueryResponse> payQuery(@FieldMap Map<String, Object> params);

    /**
     * payAuth and payAuthCode likewise share member/payAuthCode, and faceAuthInfo and authInfo
     * share facePayAuth.
     */
    @FormUrlEncoded
    @POST("member/payAuthCode")
    Observable<PayAuthResponse> payAuth(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("member/payAuthCode")
    Observable<PayAuthCodeResponse> payAuthCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("coupon/couponList")
    Observable<MemberCouponListResponse> queryMemberCoupons(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("market/getConsumeLuckDraw")
    Observable<VoiceCouponConsumeResponse> couponConsume(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("facePay")
    Observable<FacePayResponse> facePay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("facePayAuth")
    Observable<FaceAuthInfoResponse> faceAuthInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("facePayAuth")
    Observable<FaceAuthInfoResponse> authInfo(@FieldMap Map<String, Object> params);

    /**
     * Values in the map are sent through toString unless a converter for their type is registered
     * with Retrofit.
     */
    @FormUrlEncoded
    @POST("coupon/consume")
    Observable<ConsumeCouponResponse> consumeCoupon(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("merchant/versionUpgrade")
    Observable<AppUpgradeResponse> checkUpgrade(@FieldMap Map<String, Object> params);
}
