/*
 * Shared ScreenAction without fields that casts its argument to EditOrderInfoFragment and runs
 * EditOrderPresenter.hideLoadingAfterSubmitError on it. A non-fragment argument throws
 * ClassCastException.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

final class EditInfoLoadAction implements ScreenAction {
  private EditInfoLoadAction() {
  }

  public static ScreenAction instance() {
    return INSTANCE;
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.hideLoadingAfterSubmitError((EditOrderInfoFragment) t);
  }

  private static final EditInfoLoadAction INSTANCE = new EditInfoLoadAction();
}
