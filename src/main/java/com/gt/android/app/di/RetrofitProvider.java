/*
 * Supplies the Retrofit built by AppModule.createGoogleRetrofit, which has no interceptors. Each
 * get() builds a new client and Retrofit, and a null result throws a NullPointerException with the
 * given message.
 */
package com.gt.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final AppModule module;

  public RetrofitProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(
            module.createGoogleRetrofit(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static Factory<Retrofit> create(AppModule module) {
    return new RetrofitProvider(module);
  }
}
