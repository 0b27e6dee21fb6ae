/*
 * Singleton ScreenAction that casts the view it is given to EditOrderInfoFragment and calls
 * EditOrderPresenter.hideLoadingAfterTimePicker. It has no state, so the single INSTANCE is
 * reused.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

final class EditInfoRefreshAction implements ScreenAction {
  private EditInfoRefreshAction() {
  }

  public static ScreenAction instance() {
    return INSTANCE;
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.hideLoadingAfterTimePicker((EditOrderInfoFragment) t);
  }

  private static final EditInfoRefreshAction INSTANCE = new EditInfoRefreshAction();
}
