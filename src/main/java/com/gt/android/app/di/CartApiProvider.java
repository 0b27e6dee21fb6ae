/*
 * Supplies an AuthApi through AppModule.createCartApi. Each get() builds a new OkHttpClient and
 * Retrofit, so a caller that wants one shared instance must keep it. A null result throws a
 * NullPointerException with the given message.
 */
package com.gt.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.gt.android.app.api.AuthApi;

public final class CartApiProvider implements Factory<AuthApi> {
  private final AppModule module;

  public CartApiProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public AuthApi provideCartApi() {
    return Preconditions.checkNotNull(
            module.createCartApi(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    return provideCartApi();
  }

  public static Factory<AuthApi> create(AppModule module) {
    return new CartApiProvider(module);
  }
}
