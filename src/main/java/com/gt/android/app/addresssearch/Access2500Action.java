/*
 * Tells an AddressSearchFragment to hide its loading indicator, through a single shared instance,
 * since the class keeps no per-call state.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access2500Action implements ScreenAction {
  private static final Access2500Action INSTANCE = new Access2500Action();

  private Access2500Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * Any other target type fails the cast with ClassCastException.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).hideLoading();
  }
}
