/*
 * Turns a CachesImpl from its provider into the Caches interface through AppModule.provideCaches,
 * which returns its argument unchanged. Each get() asks the provider again, so whether instances
 * are shared depends on that provider. A null result makes checkNotNull throw
 * NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.cache.Caches;
import com.dormetia.myselfpay.data.cache.CachesImpl;
import javax.inject.Provider;

public final class CachesFactory implements Factory<Caches> {
  private final AppModule module;

  private final Provider<CachesImpl> cachesImplProvider;

  public CachesFactory(AppModule module, Provider<CachesImpl> cachesImplProvider) {
    this.module = module;
    this.cachesImplProvider = cachesImplProvider;
  }

  @Override
  public Caches get() {
    return Preconditions.checkNotNull(
        module.provideCaches(cachesImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CachesFactory create(AppModule module, Provider<CachesImpl> cachesImplProvider) {
    return new CachesFactory(module, cachesImplProvider);
  }
}
