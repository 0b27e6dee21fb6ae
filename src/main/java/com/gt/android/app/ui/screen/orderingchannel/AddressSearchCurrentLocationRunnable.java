/*
 * Wraps the address search fragment's moveToCurrentLocation as a Runnable, so the call runs on
 * whichever thread executes it; each create call returns a fresh wrapper.
 */
package com.gt.android.app.ui.screen.orderingchannel;

final class AddressSearchCurrentLocationRunnable implements Runnable {
  private final AddressSearchFragment fragment;

  private AddressSearchCurrentLocationRunnable(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(AddressSearchFragment fragment) {
    return new AddressSearchCurrentLocationRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.moveToCurrentLocation();
  }
}
