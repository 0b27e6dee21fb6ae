/*
 * Wraps a showMessage call with a fixed url on one FoodMenuListPagerFragment as a Runnable so it
 * can be queued. The private constructor leaves create as the only way to build one.
 */
package com.gt.android.app.ui.screen.foodmenu;


final class FoodMenuPagerPopUpRunnable implements Runnable {
  private final FoodMenuListPagerFragment fragment;
  private final String url;

  private FoodMenuPagerPopUpRunnable(FoodMenuListPagerFragment fragment, String url) {
    this.fragment = fragment;
    this.url = url;
  }

  public static Runnable create(FoodMenuListPagerFragment fragment, String url) {
    return new FoodMenuPagerPopUpRunnable(fragment, url);
  }

  @Override
  public void run() {
    fragment.showMessage(url);
  }
}
