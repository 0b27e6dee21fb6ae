/*
 * Turns saved-address edit mode off on an AddressSearchFragment; the argument is fixed, so one
 * shared instance serves every caller.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;

final class Access3400Action implements ScreenAction {
  private static final Access3400Action INSTANCE = new Access3400Action();

  private Access3400Action() {
  }

  public static ScreenAction getInstance() {
    return INSTANCE;
  }

  /**
   * Always passes false, so this action can never switch the mode on.
   */
  @Override
  public void accept(Object obj) {
    ((AddressSearchFragment) obj).setSavedEditMode(false);
  }
}
