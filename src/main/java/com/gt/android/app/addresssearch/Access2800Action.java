/*
 * Hides the loading indicator on an AddressSearchFragment, reusing one shared instance because the
 * action holds no per-call data.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access2800Action implements ScreenAction {
  private static final Access2800Action INSTANCE = new Access2800Action();

  private Access2800Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * A target of any other type throws ClassCastException at the cast.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).hideLoading();
  }
}
