/*
 * Hides an AddressSearchFragment's loading indicator using one shared instance, since the action
 * carries no per-call state.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access3000Action implements ScreenAction {
  private static final Access3000Action INSTANCE = new Access3000Action();

  private Access3000Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * Any target that is not an AddressSearchFragment throws ClassCastException here.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).hideLoading();
  }
}
