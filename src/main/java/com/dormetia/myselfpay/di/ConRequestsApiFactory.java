/*
 * Builds the ConRequestsApi service from a Retrofit instance through
 * NetworkModule.provideConRequestsApi. Each get() pulls a Retrofit from the provider and calls
 * create on it again. A null result makes checkNotNull throw NullPointerException with the message
 * shown.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.request.ConRequestsApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ConRequestsApiFactory implements Factory<ConRequestsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConRequestsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConRequestsApi get() {
    return Preconditions.checkNotNull(
        module.provideConRequestsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConRequestsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConRequestsApiFactory(module, retrofitProvider);
  }
}
