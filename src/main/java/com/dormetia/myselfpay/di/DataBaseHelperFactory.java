/*
 * Supplies the DataBaseHelper singleton through StorageModule, which first runs createDbHelper
 * with the application and then returns getInstance(). Because get() repeats that whole call,
 * every request runs createDbHelper again on the same instance. The application comes from its
 * provider on each call, and a null result throws NullPointerException.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.myselfpay.MyApplication;
import javax.inject.Provider;

public final class DataBaseHelperFactory implements Factory<DataBaseHelper> {
  private final StorageModule module;

  private final Provider<MyApplication> applicationProvider;

  public DataBaseHelperFactory(StorageModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataBaseHelper get() {
    return Preconditions.checkNotNull(
        module.provideDataBaseHelper(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataBaseHelperFactory create(StorageModule module,
      Provider<MyApplication> applicationProvider) {
    return new DataBaseHelperFactory(module, applicationProvider);
  }
}
