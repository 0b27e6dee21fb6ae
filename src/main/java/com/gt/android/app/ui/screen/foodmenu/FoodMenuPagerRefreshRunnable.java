/*
 * Wraps a retryLoad call on one FoodMenuListPagerFragment as a Runnable, so the reload can be
 * scheduled instead of run at once; build it through create.
 */
package com.gt.android.app.ui.screen.foodmenu;


final class FoodMenuPagerRefreshRunnable implements Runnable {
  private final FoodMenuListPagerFragment fragment;

  private FoodMenuPagerRefreshRunnable(FoodMenuListPagerFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(FoodMenuListPagerFragment fragment) {
    return new FoodMenuPagerRefreshRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.retryLoad();
  }
}
