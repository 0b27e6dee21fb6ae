/*
 * Wraps a MainActivity so hideAddedToCartLabelNow can run wherever a Runnable is accepted, keeping
 * the activity reachable meanwhile.
 */
package com.gt.android.app;


final class HideAddedToCartLabelNowRunnable implements Runnable {
  private final MainActivity activity;

  private HideAddedToCartLabelNowRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new HideAddedToCartLabelNowRunnable(activity);
  }

  @Override
  public void run() {
    activity.hideAddedToCartLabelNow();
  }
}
