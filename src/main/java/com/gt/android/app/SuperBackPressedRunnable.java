/*
 * Wraps a MainActivity so superBackPressed can run wherever a Runnable is accepted, keeping the
 * activity reachable meanwhile.
 */
package com.gt.android.app;


final class SuperBackPressedRunnable implements Runnable {
  private final MainActivity activity;

  private SuperBackPressedRunnable(MainActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(MainActivity activity) {
    return new SuperBackPressedRunnable(activity);
  }

  @Override
  public void run() {
    activity.superBackPressed();
  }
}
