/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to ContactInfo and sets
 * it as the request's contact. A mismatched type throws ClassCastException.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.util.function.Consumer;

final class OrderItemConsumer implements Consumer {
  private final CheckoutRequest order;

  private OrderItemConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new OrderItemConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setContact((ContactInfo) t);
  }
}
