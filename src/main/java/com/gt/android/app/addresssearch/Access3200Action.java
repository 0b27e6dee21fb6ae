/*
 * Shows an AddressSearchFragment's loading indicator through one shared instance, since the class
 * stores no per-call fields.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access3200Action implements ScreenAction {
  private static final Access3200Action INSTANCE = new Access3200Action();

  private Access3200Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * When obj is not an AddressSearchFragment, the cast throws ClassCastException.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).showLoading();
  }
}
