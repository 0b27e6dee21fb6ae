/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to String and stores it
 * as the request's channel.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class TextConsumer implements Consumer {
  private final CheckoutRequest order;

  private TextConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new TextConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setChannel((String) t);
  }
}
