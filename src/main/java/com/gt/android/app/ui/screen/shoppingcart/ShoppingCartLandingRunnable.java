/*
 * A Runnable bound to one ShoppingCartLandingFragment that calls navigateToCheckout on it each
 * time it is run.
 */
package com.gt.android.app.ui.screen.shoppingcart;

final class ShoppingCartLandingRunnable implements Runnable {
  private final ShoppingCartLandingFragment fragment;

  private ShoppingCartLandingRunnable(ShoppingCartLandingFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ShoppingCartLandingFragment fragment) {
    return new ShoppingCartLandingRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.navigateToCheckout();
  }
}
