/*
 * Shows the loading indicator on an AddressSearchFragment, using one shared instance because the
 * action holds no per-call data.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access3500Action implements ScreenAction {
  private static final Access3500Action INSTANCE = new Access3500Action();

  private Access3500Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * A target of any other type throws ClassCastException at the cast.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).showLoading();
  }
}
