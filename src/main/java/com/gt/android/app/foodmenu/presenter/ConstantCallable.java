/*
 * Shared stateless callable whose call() returns whatever FoodMenuPresenter.emptyList() gives; one
 * instance, reached through get(), serves every caller.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.function.ResultCallable;

final class ConstantCallable implements ResultCallable  {
  private static final ConstantCallable INSTANCE = new ConstantCallable();

  private ConstantCallable() {}

  public static ResultCallable get() {
    return INSTANCE;
  }

  @Override
  public Object call() {
    return FoodMenuPresenter.emptyList();
  }
}
