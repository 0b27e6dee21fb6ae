/*
 * Adapts a presenter method to a promise result callback: each accepted value is cast to Cart and
 * handed to target.onSelectionChanged; a value of another type throws ClassCastException.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;

final class ItemConsumer implements ResultConsumer  {
  private final FoodMenuPresenter target;

  private ItemConsumer(FoodMenuPresenter target) {
    this.target = target;
  }

  public static ResultConsumer create(FoodMenuPresenter target) {
    return new ItemConsumer(target);
  }

  @Override
  public void accept(Object value) {
    target.onSelectionChanged((Cart) value);
  }
}
