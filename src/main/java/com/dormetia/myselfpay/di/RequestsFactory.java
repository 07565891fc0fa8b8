/*
 * Exposes a RequestsImpl as the Requests interface through AppModule.provideRequests, which
 * returns its argument unchanged. Each get() asks requestsImplProvider for an instance again, so
 * this factory adds no caching of its own. A null from the provider trips checkNotNull and throws
 * NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.request.Requests;
import com.dormetia.myselfpay.data.request.RequestsImpl;
import javax.inject.Provider;

public final class RequestsFactory implements Factory<Requests> {
  private final AppModule module;

  private final Provider<RequestsImpl> requestsImplProvider;

  public RequestsFactory(AppModule module, Provider<RequestsImpl> requestsImplProvider) {
    this.module = module;
    this.requestsImplProvider = requestsImplProvider;
  }

  @Override
  public Requests get() {
    return Preconditions.checkNotNull(
        module.provideRequests(requestsImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestsFactory create(AppModule module,
      Provider<RequestsImpl> requestsImplProvider) {
    return new RequestsFactory(module, requestsImplProvider);
  }
}
