/*
 * A single Retrofit GET call whose full URL is passed in at call time.
 */
package com.dormetia.myselfpay.data.request;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConRequestsApi {
    @GET
    Observable<Object> payconsume(@Url String mid);

}
