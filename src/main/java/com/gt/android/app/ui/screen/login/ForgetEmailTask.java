/*
 * Wraps a call to ForgetEmailFragment.setRegionCode, with the fragment and region fixed at
 * creation, so the call can be passed around and run later as a Runnable.
 */
package com.gt.android.app.ui.screen.login;


final class ForgetEmailTask implements Runnable {
  private final ForgetEmailFragment fragment;
  private final String region;

  private ForgetEmailTask(ForgetEmailFragment fragment, String region) {
    this.fragment = fragment;
    this.region = region;
  }

  public static Runnable create(ForgetEmailFragment fragment, String region) {
    return new ForgetEmailTask(fragment, region);
  }

  @Override
  public void run() {
    fragment.setRegionCode(region);
  }
}
