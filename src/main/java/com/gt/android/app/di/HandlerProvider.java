/*
 * Supplies a Handler bound to the main looper. Every get() creates a new Handler through
 * AppModule.createMainHandler, and a null result throws a NullPointerException with the given
 * message.
 */
package com.gt.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

public final class HandlerProvider implements Factory<Handler> {
  private final AppModule module;

  public HandlerProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Handler provideHandler() {
    return Preconditions.checkNotNull(
            module.createMainHandler(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Handler get() {
    return provideHandler();
  }

  public static Factory<Handler> create(AppModule module) {
    return new HandlerProvider(module);
  }
}
