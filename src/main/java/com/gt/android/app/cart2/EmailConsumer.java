/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to String and stores it
 * as the request's coupon code.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class EmailConsumer implements Consumer {
  private final CheckoutRequest order;

  private EmailConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new EmailConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setCouponCode((String) t);
  }
}
