/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to String and stores it
 * through the request's setRemark.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class PhoneConsumer implements Consumer {
  private final CheckoutRequest order;

  private PhoneConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new PhoneConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setRemark((String) t);
  }
}
