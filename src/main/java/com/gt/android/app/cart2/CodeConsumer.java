/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to String and stores it
 * as the request's note.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class CodeConsumer implements Consumer {
  private final CheckoutRequest order;

  private CodeConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new CodeConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setNote((String) t);
  }
}
