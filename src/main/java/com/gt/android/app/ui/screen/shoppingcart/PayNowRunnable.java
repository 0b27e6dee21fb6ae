/*
 * A Runnable bound to one PayNowFragment that calls closeScreen on it each time it is run.
 */
package com.gt.android.app.ui.screen.shoppingcart;

final class PayNowRunnable implements Runnable {
  private final PayNowFragment fragment;

  private PayNowRunnable(PayNowFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(PayNowFragment fragment) {
    return new PayNowRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.closeScreen();
  }
}
