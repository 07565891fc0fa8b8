/*
 * Maps the Retrofit clients exposed by RetrofitHelper to API service interfaces. Three methods
 * hand out the first, second and third Retrofit. Four turn a given Retrofit into RequestsApi,
 * ConRequestsApi, RequestsApiLS or RequestsApiYM through Retrofit.create.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.baselib.net.RetrofitHelper;
import com.dormetia.myselfpay.data.request.ConRequestsApi;
import com.dormetia.myselfpay.data.request.RequestsApi;
import com.dormetia.myselfpay.data.request.RequestsApiLS;
import com.dormetia.myselfpay.data.request.RequestsApiYM;

import retrofit2.Retrofit;

public class NetworkModule {

    Retrofit provideRetrofit(){
        return RetrofitHelper.getRetrofit();
    }

    RequestsApi provideRequestsApi(Retrofit retrofit){
        return retrofit.create(RequestsApi.class);
    }

    ConRequestsApi provideConRequestsApi(Retrofit retrofit){
        return retrofit.create(ConRequestsApi.class);
    }

    Retrofit provideRetrofitSecond(){
        return RetrofitHelper.getSecondRetrofit();
    }

    Retrofit provideRetrofitThird(){
        return RetrofitHelper.getThirdRetrofit();
    }

    /**
     * Uses whichever Retrofit it is given, so the caller decides which base client backs
     * RequestsApiLS.
     */
    RequestsApiLS provideRequestsApiLS(Retrofit retrofit){
        return retrofit.create(RequestsApiLS.class);
    }

    RequestsApiYM provideRequestsApiYM(Retrofit retrofit){
        return retrofit.create(RequestsApiYM.class);
    }


}
