/*
 * Produces RequestsApi by passing the Retrofit from its provider to
 * NetworkModule.provideRequestsApi, which calls Retrofit.create. The provider is asked again on
 * every get(), so the client behind the service is whatever that provider yields. A null result
 * throws NullPointerException through checkNotNull.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.request.RequestsApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RequestsApiFactory implements Factory<RequestsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RequestsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestsApi get() {
    return Preconditions.checkNotNull(
        module.provideRequestsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RequestsApiFactory(module, retrofitProvider);
  }
}
