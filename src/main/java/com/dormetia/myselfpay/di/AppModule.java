/*
 * Holds the application-level bindings: it keeps the MyApplication passed to its constructor and
 * exposes request and cache implementations as their interface types, from which a DataManager is
 * built.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.cache.Caches;
import com.dormetia.myselfpay.data.cache.CachesImpl;
import com.dormetia.myselfpay.data.request.Requests;
import com.dormetia.myselfpay.data.request.RequestsImpl;

public class AppModule {
    private MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    MyApplication provideApplication(){
        return application;
    }

    /**
     * Returns a new DataManager on every call, built from the given requests and caches.
     */
    DataManager provideDataManager(Requests requests, Caches caches){
        return new DataManager(requests, caches);
    }

    Caches provideCaches(CachesImpl caches){
        return caches;
    }

    com.dormetia.myselfpay.data.request.Requests provideRequests(RequestsImpl requests){
        return requests;
    }

}
