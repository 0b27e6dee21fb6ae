/*
 * Binds a CheckoutRequest into a Consumer that unboxes the accepted Boolean into setSelected. A
 * null argument throws NullPointerException during unboxing.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class FlagConsumer implements Consumer {
  private final CheckoutRequest order;

  private FlagConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new FlagConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setSelected(((Boolean) t).booleanValue());
  }
}
