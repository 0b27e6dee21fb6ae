/*
 * A Runnable bound to one ShoppingCartLandingFragment and one inner Runnable; running it calls
 * finishEditing on the fragment with that inner Runnable. The inner Runnable is passed along, not
 * run here, so when or whether it runs is up to finishEditing.
 */
package com.gt.android.app.ui.screen.shoppingcart;

final class ShoppingCartLandingPostRunnable implements Runnable {
  private final ShoppingCartLandingFragment fragment;

  private final Runnable runnable;

  private ShoppingCartLandingPostRunnable(ShoppingCartLandingFragment fragment,
      Runnable runnable) {
    this.fragment = fragment;
    this.runnable = runnable;
  }

  public static Runnable create(ShoppingCartLandingFragment fragment, Runnable runnable) {
    return new ShoppingCartLandingPostRunnable(fragment, runnable);
  }

  @Override
  public void run() {
    fragment.finishEditing(runnable);
  }
}
