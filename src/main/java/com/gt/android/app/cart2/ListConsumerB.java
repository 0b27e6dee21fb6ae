/*
 * ResultConsumer bound to one EditOrderPresenter. It casts the delivered result to a raw List and
 * hands it to applyTimeSelection without checking the element types.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class ListConsumerB implements ResultConsumer {
  private final EditOrderPresenter presenter;

  private ListConsumerB(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultConsumer create(EditOrderPresenter presenter) {
    return new ListConsumerB(presenter);
  }

  @Override public void accept(Object t) {
    presenter.applyTimeSelection((List) t);
  }
}
