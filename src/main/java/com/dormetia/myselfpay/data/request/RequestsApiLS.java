/*
 * Declares the retail Retrofit calls for shop goods, barcode lookup, advertising lists and
 * discount calculation. Each is a POST that form-encodes the caller's map under a retail/ path and
 * returns an RxJava 2 Observable.
 */
package com.dormetia.myselfpay.data.request;

import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.AdsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RequestsApiLS {
    /**
     * No call here sets a Content-Type header, so the default content type of form encoding is
     * sent.
     */
    @FormUrlEncoded
    @POST("retail/shop/goodsInfo")
    Observable<GoodsQueryResponse> queryGoods(@FieldMap Map<String, Object> params);

    /** 根据条形码查询商品信息 */
    @FormUrlEncoded
    @POST("retail/goods/getByBarcode")
    Observable<GoodsDetialByBarCodeResponse> queryGoodsByBarCode(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("retail/advertising/list")
    Observable<AdsQueryResponse> queryAds(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("retail/activity/calculationDiscount")
    Observable<ActivityCalculateResponse> calculateActivity(@FieldMap Map<String, Object> params);
}
