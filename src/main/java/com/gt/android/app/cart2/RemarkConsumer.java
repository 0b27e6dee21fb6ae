/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to String and stores it
 * as the request's payment method.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class RemarkConsumer implements Consumer {
  private final CheckoutRequest order;

  private RemarkConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new RemarkConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setPaymentMethod((String) t);
  }
}
