/*
 * PromiseStep bound to a presenter and a CheckoutRequest. apply passes that stored request plus
 * the incoming value, left uncast, to presenter.loadChannelOptions and returns its result.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.promise.PromiseStep;

final class OrderFunction implements PromiseStep {
  private final EditOrderPresenter presenter;
  private final CheckoutRequest order;

  private OrderFunction(EditOrderPresenter presenter, CheckoutRequest order) {
    this.presenter = presenter;
    this.order = order;
  }

  public static PromiseStep create(EditOrderPresenter presenter, CheckoutRequest order) {
    return new OrderFunction(presenter, order);
  }

  @Override public Object apply(Object t) {
    return presenter.loadChannelOptions(order, t);
  }
}
