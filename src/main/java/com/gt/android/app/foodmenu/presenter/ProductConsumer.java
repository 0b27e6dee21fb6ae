/*
 * Result callback that casts each value to MenuProduct and hands it to target.autoSelectItems; a
 * value of any other type throws ClassCastException before the presenter is called.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.promise.ResultConsumer;

final class ProductConsumer implements ResultConsumer  {
  private final FoodMenuPresenter target;

  private ProductConsumer(FoodMenuPresenter target) {
    this.target = target;
  }

  public static ResultConsumer create(FoodMenuPresenter target) {
    return new ProductConsumer(target);
  }

  @Override
  public void accept(Object value) {
    target.autoSelectItems((MenuProduct) value);
  }
}
