/*
 * Hands out the LruCacheHelper singleton by calling StorageModule.provideLruCacheHelper on each
 * get(). It needs no other dependency, and a null from getInstance makes checkNotNull throw
 * NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.baselib.storage.LruCacheHelper;

public final class LruCacheHelperFactory implements Factory<LruCacheHelper> {
  private final StorageModule module;

  public LruCacheHelperFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public LruCacheHelper get() {
    return Preconditions.checkNotNull(
        module.provideLruCacheHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LruCacheHelperFactory create(StorageModule module) {
    return new LruCacheHelperFactory(module);
  }
}
