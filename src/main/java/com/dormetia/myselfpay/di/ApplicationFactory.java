/*
 * Supplies the MyApplication held by AppModule as a Factory. Each get() re-reads it from the
 * module and throws NullPointerException with the given message if the module returns null.
 */
package com.dormetia.myselfpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.dormetia.myselfpay.MyApplication;

public final class ApplicationFactory implements Factory<MyApplication> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
