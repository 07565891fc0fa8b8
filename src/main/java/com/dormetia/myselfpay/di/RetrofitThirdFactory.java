/*
 * Returns the Retrofit from RetrofitHelper.getThirdRetrofit through
 * NetworkModule.provideRetrofitThird on every get(), holding no copy itself. A null return makes
 * checkNotNull throw NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitThirdFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public RetrofitThirdFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitThird(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitThirdFactory create(NetworkModule module) {
    return new RetrofitThirdFactory(module);
  }
}
