/*
 * A Runnable that calls onRetry on the captured FavouriteFragment each time it runs. Only create
 * builds one, because the constructor is private.
 */
package com.gt.android.app.ui.screen.foodmenu;

@SuppressWarnings("all")
final class FavouriteFragmentRunnable implements Runnable {
  private final FavouriteFragment fragment;

  private FavouriteFragmentRunnable(FavouriteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onRetry();
  }

  public static Runnable create(FavouriteFragment fragment) {
    return new FavouriteFragmentRunnable(fragment);
  }
}
