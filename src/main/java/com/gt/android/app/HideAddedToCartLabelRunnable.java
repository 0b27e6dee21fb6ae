/*
 * Wraps a MainActivity so hideAddedToCartLabel can run wherever a Runnable is accepted, keeping
 * the activity reachable meanwhile.
 */
package com.gt.android.app;


final class HideAddedToCartLabelRunnable implements Runnable {
  private final MainActivity activity;

  private HideAddedToCartLabelRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new HideAddedToCartLabelRunnable(activity);
  }

  @Override
  public void run() {
    activity.hideAddedToCartLabel();
  }
}
