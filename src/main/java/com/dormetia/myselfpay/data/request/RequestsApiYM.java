/*
 * Declares the Retrofit calls under api/ym/ for doors, pay, QR code and voice lists, the cashier
 * shopping cart, shops and distribution. Two encodings are mixed: @FormUrlEncoded methods send
 * each map entry as a form field, while @Body methods hand the whole map to the converter
 * registered with Retrofit and label it JSON. Callers must build each map for the encoding its
 * method uses. Every call yields an RxJava 2 Observable that sends nothing until subscribed.
 */
package com.dormetia.myselfpay.data.request;

import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.ShopDetailsResponse;
import com.dormetia.myselfpay.data.bean.response.ShoppingInsertResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMQrCodeListResponse;
import com.dormetia.myselfpay.data.bean.response.YMVoiceListResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RequestsApiYM {

    /**
     * door/open and door/reqOpen below are both form calls parsing into YMOpenDoorResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/ym/door/open")
    Observable<YMOpenDoorResponse> ymOpenDoor(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/ym/door/reqOpen")
    Observable<YMOpenDoorResponse> ymOpenDoorReq(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/ym/pay/pullPay")
    Observable<BaseResponse> pullPay(@FieldMap Map<String, Object> params);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/qrcode/list")
    Observable<YMQrCodeListResponse> qrCodeList(@Body Map<String, Object> params);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/voice/getVoiceList")
    Observable<YMVoiceListResponse> getVoiceList(@Body Map<String, Object> params);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/shoppingCart/updCashierShopping")
    Observable<BaseResponse> updCashierShopping(@Body Map<String, Object> params);

    /**
     * The only cart call that parses into ShoppingInsertResponse; the other cart calls return
     * BaseResponse.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/shoppingCart/insertCashierShopping")
    Observable<ShoppingInsertResponse> insertCashierShopping(@Body Map<String, Object> params);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/shoppingCartRecord/insert")
    Observable<BaseResponse> shoppingCartRecordInsert(@Body Map<String, Object> params);

    /** 清空收银机商品信息 */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/shoppingCart/emptyCashierShopping")
    Observable<BaseResponse> emptyCashierShopping(@Body Map<String, Object> params);

    /** 获取店铺信息 */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/ym/shop/shopDetails")
    Observable<ShopDetailsResponse> getShopDetails(@FieldMap Map<String, Object> params);

    /**
     * Sends a JSON body like the cart calls, though it sits under the shop path next to the
     * form-encoded getShopDetails.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/shop/insertShopCashier")
    Observable<BaseResponse> insertShopCashier(@Body Map<String, Object> params);

    /** 出货口清零 */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/ym/shoppingCart/emptyStacker")
    Observable<BaseResponse> emptyStacker(@Body Map<String, Object> params);

    /** 发放商品 */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/ym/distribute/distribute")
    Observable<BaseResponse> distribute(@FieldMap Map<String, Object> params);

    /**
     * Form call: each map entry goes out as one name=value field, with values passed through
     * toString by default.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("api/ym/pay/payDone")
    Observable<BaseResponse> payDone(@FieldMap Map<String, Object> params);
}
