/*
 * Forwards every global layout callback from a view tree to the fragment's recalculateListHeight;
 * Android may fire it repeatedly, so that method runs once per layout pass while the listener is
 * registered.
 */
package com.gt.android.app.ui.screen.orderingchannel;

import android.view.ViewTreeObserver;

final class AddressSearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final AddressSearchFragment fragment;

  private AddressSearchLayoutListener(AddressSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(AddressSearchFragment fragment) {
    return new AddressSearchLayoutListener(fragment);
  }

  @Override
  public void onGlobalLayout() {
    fragment.recalculateListHeight();
  }
}
