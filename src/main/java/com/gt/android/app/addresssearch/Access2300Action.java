/*
 * Tells an AddressSearchFragment to show its loading indicator; the class has no instance state,
 * so one shared instance serves every caller.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access2300Action implements ScreenAction {
  private static final Access2300Action INSTANCE = new Access2300Action();

  private Access2300Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * A target that is not an AddressSearchFragment throws ClassCastException.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).showLoading();
  }
}
