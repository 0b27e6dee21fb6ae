/*
 * Hands out ShoppingCartSummaryPresenter objects by calling a SummaryScreenFactory.SummaryModule;
 * create() wraps the constructor and b() returns the same value as get().
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.ShoppingCartSummaryPresenter;

public final class SummaryDataFactory implements dagger.internal.Factory {
  private final SummaryScreenFactory.SummaryModule module;

  public SummaryDataFactory(SummaryScreenFactory.SummaryModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<ShoppingCartSummaryPresenter> create(SummaryScreenFactory.SummaryModule module) {
    return new SummaryDataFactory(module);
  }

  public ShoppingCartSummaryPresenter get() {
    // Each call yields a new presenter around the screen factory's cart; a null result throws
    // NullPointerException with the given message.
    return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
