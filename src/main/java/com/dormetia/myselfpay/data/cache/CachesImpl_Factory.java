/*
 * Dagger factory that builds a CachesImpl from three providers. It pulls one LruCacheHelper, one
 * SharedBaseHelper and one DataBaseHelper on each get() call and passes them to the constructor in
 * that order.
 */
package com.dormetia.myselfpay.data.cache;

import dagger.internal.Factory;

import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.LruCacheHelper;
import com.dormetia.baselib.storage.SharedBaseHelper;

import javax.inject.Provider;

public final class CachesImpl_Factory implements Factory<CachesImpl> {
   private final Provider<LruCacheHelper> lruCacheHelperProvider;
   private final Provider<SharedBaseHelper> sharedBaseHelperProvider;
   private final Provider<DataBaseHelper> dataBaseHelperProvider;

   public CachesImpl_Factory(Provider<LruCacheHelper> lruCacheHelperProvider, Provider<SharedBaseHelper> sharedBaseHelperProvider, Provider<DataBaseHelper> dataBaseHelperProvider) {
      this.lruCacheHelperProvider = lruCacheHelperProvider;
      this.sharedBaseHelperProvider = sharedBaseHelperProvider;
      this.dataBaseHelperProvider = dataBaseHelperProvider;
   }

   @Override
   public CachesImpl get() {
      // Each call builds a new CachesImpl and calls each provider once, so whether the helpers are
      // shared depends on the providers' own scoping.
      return new CachesImpl(lruCacheHelperProvider.get(), sharedBaseHelperProvider.get(), dataBaseHelperProvider.get());
   }

   /**
    * Static entry point that wraps the three providers without calling them yet.
    */
   public static CachesImpl_Factory create(Provider<LruCacheHelper> lruCacheHelperProvider, Provider<SharedBaseHelper> sharedBaseHelperProvider, Provider<DataBaseHelper> dataBaseHelperProvider) {
      return new CachesImpl_Factory(lruCacheHelperProvider, sharedBaseHelperProvider, dataBaseHelperProvider);
   }
}
