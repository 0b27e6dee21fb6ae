/*
 * ResultConsumer bound to one EditOrderPresenter. It casts the delivered result to a raw List and
 * passes it to reloadTimeSlots, and element types are not checked here.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListConsumerA implements ResultConsumer {
  private final EditOrderPresenter presenter;

  private ListConsumerA(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultConsumer create(EditOrderPresenter presenter) {
    return new ListConsumerA(presenter);
  }

  @Override public void accept(Object t) {
    presenter.reloadTimeSlots((List) t);
  }
}
