/*
 * Supplies a ScopeState from AppModule.createStoreManager, which constructs a new instance on
 * every get(); a null result throws a NullPointerException with the given message.
 */
package com.gt.android.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.gt.android.app.data.ScopeState;

public final class CartStoreProvider implements Factory<ScopeState> {
  private final AppModule module;

  public CartStoreProvider(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  public ScopeState provideCartStore() {
    return Preconditions.checkNotNull(
            module.createStoreManager(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScopeState get() {
    return provideCartStore();
  }

  public static Factory<ScopeState> create(AppModule module) {
    return new CartStoreProvider(module);
  }
}
