/*
 * Gives access to three storage singletons. SharedBaseHelper and DataBaseHelper are set up with
 * the application before being returned, while LruCacheHelper is returned as is.
 */
package com.dormetia.myselfpay.di;

import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.LruCacheHelper;
import com.dormetia.baselib.storage.SharedBaseHelper;
import com.dormetia.myselfpay.MyApplication;

public class StorageModule {
    LruCacheHelper provideLruCacheHelper(){
        return LruCacheHelper.getInstance();
    }

    SharedBaseHelper provideSharedBaseHelper(MyApplication app){
        // This setup runs on every call, not just the first, and always before the instance is
        // returned.
        SharedBaseHelper.getInstance().createSbHelper(app);
        return SharedBaseHelper.getInstance();
    }

    DataBaseHelper provideDataBaseHelper(MyApplication app){
        DataBaseHelper.getInstance().createDbHelper(app);
        return DataBaseHelper.getInstance();
    }
}
