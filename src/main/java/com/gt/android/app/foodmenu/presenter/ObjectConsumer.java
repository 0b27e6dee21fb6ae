/*
 * Result callback that passes the value to target.onDataReady without any cast, so a value of any
 * type, null included, reaches the presenter unchanged.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultConsumer;

final class ObjectConsumer implements ResultConsumer  {
  private final FoodMenuPresenter target;

  private ObjectConsumer(FoodMenuPresenter target) {
    this.target = target;
  }

  public static ResultConsumer create(FoodMenuPresenter target) {
    return new ObjectConsumer(target);
  }

  @Override
  public void accept(Object value) {
    target.onDataReady(value);
  }
}
