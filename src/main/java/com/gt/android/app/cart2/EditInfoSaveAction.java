/*
 * Stateless ScreenAction exposed through one shared INSTANCE. accept casts the view to
 * EditOrderInfoFragment and passes it to EditOrderPresenter.hideLoadingAfterSubmit.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

final class EditInfoSaveAction implements ScreenAction {
  private EditInfoSaveAction() {
  }

  public static ScreenAction instance() {
    return INSTANCE;
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.hideLoadingAfterSubmit((EditOrderInfoFragment) t);
  }

  private static final EditInfoSaveAction INSTANCE = new EditInfoSaveAction();
}
