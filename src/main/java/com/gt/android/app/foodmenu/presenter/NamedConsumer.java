/*
 * Pairs a fixed name string with a promise result: accept casts the value to MenuProduct and calls
 * target.applyOrderText(name, product), so the name chosen at creation travels with the later
 * result.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.promise.ResultConsumer;

final class NamedConsumer implements ResultConsumer  {
  private final FoodMenuPresenter target;

  private final String name;

  private NamedConsumer(FoodMenuPresenter target, String name) {
    this.target = target;
    this.name = name;
  }

  public static ResultConsumer create(FoodMenuPresenter target, String name) {
    return new NamedConsumer(target, name);
  }

  @Override
  public void accept(Object value) {
    target.applyOrderText(name, (MenuProduct) value);
  }
}
