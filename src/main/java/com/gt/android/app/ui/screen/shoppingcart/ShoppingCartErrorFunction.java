package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.cart2.ShoppingCartLandingPresenter;
import com.gt.android.util.function.Mapper;

/**
 * Mapper bound to a throwable captured at creation. apply casts its argument to
 * ShoppingCartLandingPresenter and returns its mapError result.
 */
final class ShoppingCartErrorFunction implements Mapper {
  private final Throwable throwable;

  private ShoppingCartErrorFunction(Throwable throwable) {
    this.throwable = throwable;
  }

  public static Mapper create(Throwable throwable) {
    return new ShoppingCartErrorFunction(throwable);
  }

  @Override
  public Object apply(Object arg) {
    return ((ShoppingCartLandingPresenter) arg).mapError(throwable);
  }
}
