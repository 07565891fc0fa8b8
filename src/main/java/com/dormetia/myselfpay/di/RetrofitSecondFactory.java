/*
 * Returns the Retrofit from RetrofitHelper.getSecondRetrofit through
 * NetworkModule.provideRetrofitSecond on every get(), holding no copy itself. A null return makes
 * checkNotNull throw NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitSecondFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public RetrofitSecondFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitSecond(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitSecondFactory create(NetworkModule module) {
    return new RetrofitSecondFactory(module);
  }
}
