package com.gt.android.app;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Keeps the activity reachable while stored or queued; run only calls hideAddedToCartLabel.
 */
final class HideAddedToCartLabelRunnable implements Runnable {
  private final MainActivity activity;

  private HideAddedToCartLabelRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new HideAddedToCartLabelRunnable(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void run() {
    activity.hideAddedToCartLabel();
  }
}
