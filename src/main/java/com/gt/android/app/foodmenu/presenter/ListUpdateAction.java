/*
 * Captures a cart and a list at creation and later, when given an EventBus, calls the static
 * FoodMenuPresenter.updateCartList with all three; the cart and list stay fixed, only the bus
 * varies per call.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

import java.util.List;

final class ListUpdateAction implements Consumer  {
  private final Cart cart;

  private final List list;

  private ListUpdateAction(Cart cart, List list) {
    this.cart = cart;
    this.list = list;
  }

  public static Consumer create(Cart cart, List list) {
    return new ListUpdateAction(cart, list);
  }

  @Override
  public void accept(Object value) {
    FoodMenuPresenter.updateCartList(cart, list, (EventBus) value);
  }
}
