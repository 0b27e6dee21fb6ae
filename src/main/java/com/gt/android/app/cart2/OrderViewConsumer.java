/*
 * Consumer holding one CheckoutRequest. accept casts the delivered value to EventBus and calls
 * EditOrderPresenter.openOrderingChannel with the stored request and that bus.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class OrderViewConsumer implements Consumer {
  private final CheckoutRequest order;

  private OrderViewConsumer(CheckoutRequest order) {
    this.order = order;
  }

  public static Consumer create(CheckoutRequest order) {
    return new OrderViewConsumer(order);
  }

  @Override public void accept(Object t) {
    EditOrderPresenter.openOrderingChannel(order, (EventBus) t);
  }
}
