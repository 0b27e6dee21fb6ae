/*
 * Wraps the fragment's retryNearby as a Runnable so it can be posted or run later; each create
 * call makes a new wrapper.
 */
package com.gt.android.app.ui.screen.orderingchannel;

final class AddressSearchRetryRunnable implements Runnable {
  private final AddressSearchFragment fragment;

  private AddressSearchRetryRunnable(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(AddressSearchFragment fragment) {
    return new AddressSearchRetryRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.retryNearby();
  }
}
