/*
 * Produces RequestsApiYM by handing the Retrofit from its provider to
 * NetworkModule.provideRequestsApiYM, which calls Retrofit.create on it. Every get() fetches the
 * Retrofit again, so the provider alone decides which base client backs the service. A null result
 * makes checkNotNull throw NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.request.RequestsApiYM;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RequestsApiYMFactory implements Factory<RequestsApiYM> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RequestsApiYMFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestsApiYM get() {
    return Preconditions.checkNotNull(
        module.provideRequestsApiYM(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestsApiYMFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RequestsApiYMFactory(module, retrofitProvider);
  }
}
