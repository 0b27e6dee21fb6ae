/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to
 * CheckoutOrder.OrderType and sets it as the request's order type. Any other type throws
 * ClassCastException.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.util.function.Consumer;

final class PaymentConsumer implements Consumer {
  private final CheckoutRequest order;

  private PaymentConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new PaymentConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setOrderType((CheckoutOrder.OrderType) t);
  }
}
