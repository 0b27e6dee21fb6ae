/*
 * Hands out ShoppingCartLandingPresenter objects by calling a LandingScreenFactory.LandingModule;
 * create() wraps the constructor and b() returns the same value as get().
 */
package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.ShoppingCartLandingPresenter;

public final class LandingDataFactory implements dagger.internal.Factory {
  private final LandingScreenFactory.LandingModule module;

  public LandingDataFactory(LandingScreenFactory.LandingModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<ShoppingCartLandingPresenter> create(LandingScreenFactory.LandingModule module) {
    return new LandingDataFactory(module);
  }

  public ShoppingCartLandingPresenter get() {
    // Nothing is cached here: each call asks the module, which constructs a new presenter from the
    // cart and items, and a null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public Object b() {
    return get();
  }
}
