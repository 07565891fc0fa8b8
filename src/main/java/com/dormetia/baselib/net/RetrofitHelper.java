package com.dormetia.baselib.net;

import com.dormetia.baselib.BaseApplication;
import com.dormetia.baselib.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit构建工具
 * The three base URLs are settings, read from the string resources base_url, second_base_url and
 * third_base_url (each ending in "/"); NetworkModule wires which API interface uses which one.
 * They are read when a Retrofit is built, so BaseApplication must have been created by then.
 */
public class RetrofitHelper {

    /**
     * One client for all three Retrofits, so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * 默认Retrofit（base_url）
     */
    public static Retrofit getRetrofit() {
        return create(R.string.base_url);
    }

    /**
     * 第二个Retrofit（second_base_url）
     */
    public static Retrofit getSecondRetrofit() {
        return create(R.string.second_base_url);
    }

    /**
     * 第三个Retrofit（third_base_url）
     */
    public static Retrofit getThirdRetrofit() {
        return create(R.string.third_base_url);
    }

    private static Retrofit create(int baseUrlRes) {
        return new Retrofit.Builder()
                .baseUrl(BaseApplication.getContext().getString(baseUrlRes))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
