/*
 * Stateless singleton ScreenAction that casts the view it receives to EditOrderInfoFragment and
 * calls EditOrderPresenter.showLoadingBeforeTimePicker on it. It holds no fields, so one shared
 * INSTANCE serves every caller.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

final class EditInfoCloseAction implements ScreenAction {
  private EditInfoCloseAction() {
  }

  public static ScreenAction instance() {
    return INSTANCE;
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.showLoadingBeforeTimePicker((EditOrderInfoFragment) t);
  }

  private static final EditInfoCloseAction INSTANCE = new EditInfoCloseAction();
}
