/*
 * Mapper that captures a Pair when created. apply casts its argument to EditOrderInfoFragment and
 * returns EditOrderPresenter.showTimePickerSheet for the stored pair and that fragment.
 */
package com.gt.android.app.cart2;

import android.util.Pair;

import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;
import com.gt.android.util.function.Mapper;

final class PairFunction implements Mapper {
  private final Pair pair;

  private PairFunction(Pair pair) {
    this.pair = pair;
  }

  public static Mapper create(Pair pair) {
    return new PairFunction(pair);
  }

  @Override public Object apply(Object t) {
    return EditOrderPresenter.showTimePickerSheet(pair, (EditOrderInfoFragment) t);
  }
}
