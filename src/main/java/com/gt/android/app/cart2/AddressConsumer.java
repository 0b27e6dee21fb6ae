/*
 * Binds a CheckoutRequest into a Consumer whose accept casts the argument to String and stores it
 * as that request's contact name. A non-String value throws ClassCastException.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.util.function.Consumer;

final class AddressConsumer implements Consumer {
  private final CheckoutRequest order;

  private AddressConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new AddressConsumer(order);
  }

  @Override public void accept(Object t) {
    order.setContactName((String) t);
  }
}
