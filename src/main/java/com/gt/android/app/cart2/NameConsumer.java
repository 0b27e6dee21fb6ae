/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to String and stores it
 * as the request's order id.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class NameConsumer implements Consumer {
  private final CheckoutRequest order;

  private NameConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new NameConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setOrderId((String) t);
  }
}
