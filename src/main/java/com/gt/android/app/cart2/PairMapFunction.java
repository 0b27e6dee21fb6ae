/*
 * Stateless singleton PromiseStep. It casts its input to Pair and returns
 * EditOrderPresenter.resolvePairFirst for it.
 */
package com.gt.android.app.cart2;

import android.util.Pair;

import com.gt.android.promise.PromiseStep;

final class PairMapFunction implements PromiseStep {
  private PairMapFunction() {
  }

  public static PromiseStep instance() {
    return INSTANCE;
  }

  @Override public Object apply(Object t) {
    return EditOrderPresenter.resolvePairFirst((Pair) t);
  }

  private static final PairMapFunction INSTANCE = new PairMapFunction();
}
