/*
 * Binds a CheckoutRequest into a Consumer that casts each accepted value to AddressFormatter and
 * sets it as the request's address. Later callbacks therefore update that same request object.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.AddressFormatter;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class CartConsumer implements Consumer {
  private final CheckoutRequest order;

  private CartConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new CartConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setAddress((AddressFormatter) t);
  }
}
