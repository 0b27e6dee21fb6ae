/*
 * Consumer holding a target CheckoutRequest. Each accepted value is cast to CheckoutRequest and
 * passed, together with that target, to EditOrderPresenter.applyEdits as the second argument.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class OrderConsumer implements Consumer {
  private final CheckoutRequest order;

  private OrderConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new OrderConsumer(order);
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.applyEdits(order, (CheckoutRequest) t);
  }
}
