/*
 * Supplies the UserSessionManager singleton: get() asks the module each time and throws a
 * NullPointerException carrying the given message if the module returns null.
 */
package com.gt.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.gt.android.app.data.UserSessionManager;

public final class CacheProvider implements Factory<UserSessionManager> {
  private final AppModule module;

  public CacheProvider(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  public UserSessionManager provideCache() {
    return Preconditions.checkNotNull(
            module.getCacheInstance(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserSessionManager get() {
    return provideCache();
  }

  public static Factory<UserSessionManager> create(AppModule module) {
    return new CacheProvider(module);
  }
}
