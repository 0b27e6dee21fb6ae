/*
 * PromiseStep bound to one EditOrderPresenter. It casts the incoming value to CheckoutRequest and
 * returns presenter.calculateTimeSlots for it, without storing the request itself.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.promise.PromiseStep;

final class OrderMapFunction implements PromiseStep {
  private final EditOrderPresenter presenter;

  private OrderMapFunction(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static PromiseStep create(EditOrderPresenter presenter) {
    return new OrderMapFunction(presenter);
  }

  @Override public Object apply(Object t) {
    return presenter.calculateTimeSlots((CheckoutRequest) t);
  }
}
