/*
 * Defers the fragment's setupMap call behind a Runnable; the map setup runs only when the runnable
 * is executed, and on that thread.
 */
package com.gt.android.app.ui.screen.orderingchannel;

final class AddressSearchSetupMapRunnable implements Runnable {
  private final AddressSearchFragment fragment;

  private AddressSearchSetupMapRunnable(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(AddressSearchFragment fragment) {
    return new AddressSearchSetupMapRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.setupMap();
  }
}
