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

import e.a.o;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

public interface Requests {
    o<LoginResponse> login(Map<String, Object> params);

    o<MemberQueryResponse> memberQuery(Map<String, Object> params);

    o<PayResponse> pay(Map<String, Object> params);

    o<ScanCodePayResponse> scanCodePay(Map<String, Object> params);

    o<PayQueryResponse> payQuery(Map<String, Object> params);

    o<GoodsQueryResponse> queryGoods(Map<String, Object> params);

    o<AdsQueryResponse> queryAds(@FieldMap Map<String, Object> params);

    o<PayAuthResponse> payAuth(Map<String, Object> params);

    o<PayAuthCodeResponse> payAuthCode(Map<String, Object> params);

    o<QueryTerminalResponse> queryTerminal(Map<String, Object> params);

    o<MemberCouponListResponse> queryMemberCoupons(Map<String, Object> params);

    o<VoiceCouponConsumeResponse> couponConsume(Map<String, Object> params);

    o<FacePayResponse> facePay(Map<String, Object> params);

    o<FaceAuthInfoResponse> faceAuthInfo(Map<String, Object> params);

    /**
     * faceAuthInfo and authInfo share a response type, and in RequestsApi they share the
     * facePayAuth path.
     */
    o<FaceAuthInfoResponse> authInfo(Map<String, Object> params);

    o<ActivityCalculateResponse> calculateActivity(Map<String, Object> params);

    o<ConsumeCouponResponse> consumeCoupon(Map<String, Object> params);

    o<GoodsDetialByBarCodeResponse> queryGoodsByBarCode(@FieldMap Map<String, Object> params);

    o<AppUpgradeResponse> checkUpgrade(Map<String, Object> params);

    o<YMQrCodeListResponse> qrCodeList(@FieldMap Map<String, Object> params);

    o<YMOpenDoorResponse> ymOpenDoor(Map<String, Object> params);

    /**
     * Both door calls parse into YMOpenDoorResponse; in RequestsApiYM they post to door/open and
     * door/reqOpen respectively.
     */
    o<YMOpenDoorResponse> ymOpenDoorReq(Map<String, Object> params);

    /**
     * Takes the full request address, as ConRequestsApi.payconsume does, and yields an untyped
     * body.
     */
    o<Object> getcouponconsume(String mid);

    o<BaseResponse> pullPay(@Body Map<String, Object> params);

    o<YMVoiceListResponse> getVoiceList(@Body Map<String, Object> params);

    o<BaseResponse> updCashierShopping(@Body Map<String, Object> params);

    o<ShoppingInsertResponse> insertCashierShopping(@Body Map<String, Object> params);

    o<BaseResponse> shoppingCartRecordInsert(Map<String, Object> params);

    o<BaseResponse> emptyCashierShopping(@Body Map<String, Object> params);

    o<ShopDetailsResponse> getShopDetails(@FieldMap Map<String, Object> params);

    o<BaseResponse> emptyStacker(@Body Map<String, Object> params);

    o<BaseResponse> distribute(@FieldMap Map<String, Object> params);

    o<BaseResponse> payDone(@Body Map<String, Object> params);

    o<BaseResponse> insertShopCashier(@Body Map<String, Object> params);
}
