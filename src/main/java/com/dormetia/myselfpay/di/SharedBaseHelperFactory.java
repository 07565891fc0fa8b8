/*
 * Supplies the SharedBaseHelper singleton through StorageModule, which calls createSbHelper with
 * the application and then returns getInstance(). Since get() repeats that call, createSbHelper
 * runs again on the same instance each time. The application is pulled from its provider per call,
 * and a null result throws NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.baselib.storage.SharedBaseHelper;
import com.dormetia.myselfpay.MyApplication;
import javax.inject.Provider;

public final class SharedBaseHelperFactory implements Factory<SharedBaseHelper> {
  private final StorageModule module;

  private final Provider<MyApplication> applicationProvider;

  public SharedBaseHelperFactory(StorageModule module,
      Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedBaseHelper get() {
    return Preconditions.checkNotNull(
        module.provideSharedBaseHelper(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedBaseHelperFactory create(StorageModule module,
      Provider<MyApplication> applicationProvider) {
    return new SharedBaseHelperFactory(module, applicationProvider);
  }
}
