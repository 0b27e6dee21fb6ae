package com.gt.android.app.shoppingcart.di;

import com.gt.android.app.cart2.ShoppingCartLandingPresenter;

/**
 * Each get() calls provideData() again, so every call yields a new ShoppingCartLandingPresenter.
 */
public final class LandingDataFactory implements a.a.a_2 {
  private final LandingScreenFactory.LandingModule module;

  public LandingDataFactory(LandingScreenFactory.LandingModule module) {
    // Only checked with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }

  public static a.a.a_2<ShoppingCartLandingPresenter> create(LandingScreenFactory.LandingModule module) {
    return new LandingDataFactory(module);
  }

  public ShoppingCartLandingPresenter get() {
    return a.a.d_2.a(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }
}
