/*
 * Produces RequestsApiLS by handing the Retrofit from its provider to
 * NetworkModule.provideRequestsApiLS, which calls Retrofit.create on it. The Retrofit is fetched
 * again on each get(), so the provider alone decides which base client is used. A null result
 * makes checkNotNull throw NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.request.RequestsApiLS;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RequestsApiLSFactory implements Factory<RequestsApiLS> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RequestsApiLSFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestsApiLS get() {
    return Preconditions.checkNotNull(
        module.provideRequestsApiLS(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestsApiLSFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RequestsApiLSFactory(module, retrofitProvider);
  }
}
