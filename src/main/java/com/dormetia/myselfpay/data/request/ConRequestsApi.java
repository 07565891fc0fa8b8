package com.dormetia.myselfpay.data.request;

import e.a.o;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConRequestsApi {
    @GET
    o<Object> payconsume(@Url String mid);

}
