/*
 * ScreenAction that captures one CheckoutRequest when it is created. When applied to a view, it
 * calls EditOrderPresenter.showOrderInfo with that stored request and the view cast to
 * EditOrderInfoFragment, so a new action is needed for each request.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;

final class EditInfoOrderAction implements ScreenAction {
  private final CheckoutRequest order;

  private EditInfoOrderAction(CheckoutRequest order) {
    this.order = order;
  }

  public static ScreenAction create(CheckoutRequest order) {
    return new EditInfoOrderAction(order);
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.showOrderInfo(order, (EditOrderInfoFragment) t);
  }
}
