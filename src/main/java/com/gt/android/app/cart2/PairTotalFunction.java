/*
 * PromiseStep bound to one EditOrderPresenter. It casts the incoming value to Pair and returns the
 * result of presenter.loadTimePicker for that pair.
 */
package com.gt.android.app.cart2;

import android.util.Pair;

import com.gt.android.promise.PromiseStep;

final class PairTotalFunction implements PromiseStep {
  private final EditOrderPresenter presenter;

  private PairTotalFunction(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static PromiseStep create(EditOrderPresenter presenter) {
    return new PairTotalFunction(presenter);
  }

  @Override public Object apply(Object t) {
    return presenter.loadTimePicker((Pair) t);
  }
}
