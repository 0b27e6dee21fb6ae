/*
 * Wraps a MainActivity so hideCartTotalTag can run wherever a Runnable is accepted, keeping the
 * activity reachable meanwhile.
 */
package com.gt.android.app;


final class HideCartTotalTagRunnable implements Runnable {
  private final MainActivity activity;

  private HideCartTotalTagRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new HideCartTotalTagRunnable(activity);
  }

  @Override
  public void run() {
    activity.hideCartTotalTag();
  }
}
