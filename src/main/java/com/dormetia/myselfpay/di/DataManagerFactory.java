/*
 * Assembles a DataManager from a Requests and a Caches, each taken from its own provider, by
 * delegating to AppModule.provideDataManager. That method calls the DataManager constructor, so
 * every get() gives a new DataManager. The requests and caches inside it are whatever the
 * providers hand back at that moment.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.cache.Caches;
import com.dormetia.myselfpay.data.request.Requests;
import javax.inject.Provider;

public final class DataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<Requests> requestsProvider;

  private final Provider<Caches> cachesProvider;

  public DataManagerFactory(AppModule module, Provider<Requests> requestsProvider,
      Provider<Caches> cachesProvider) {
    this.module = module;
    this.requestsProvider = requestsProvider;
    this.cachesProvider = cachesProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the requests provider runs before the caches
    // provider.
    return Preconditions.checkNotNull(
        module.provideDataManager(requestsProvider.get(), cachesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataManagerFactory create(AppModule module, Provider<Requests> requestsProvider,
      Provider<Caches> cachesProvider) {
    return new DataManagerFactory(module, requestsProvider, cachesProvider);
  }
}
