/*
 * Singleton ScreenAction with no state. It casts the received view to EditOrderInfoFragment and
 * hands it to EditOrderPresenter.hideLoadingBeforeTimePicker, and every instance() call returns
 * the same object.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

final class EditInfoDoneAction implements ScreenAction {
  private EditInfoDoneAction() {
  }

  public static ScreenAction instance() {
    return INSTANCE;
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.hideLoadingBeforeTimePicker((EditOrderInfoFragment) t);
  }

  private static final EditInfoDoneAction INSTANCE = new EditInfoDoneAction();
}
