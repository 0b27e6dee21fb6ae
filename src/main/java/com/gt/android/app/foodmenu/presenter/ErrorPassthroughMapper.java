/*
 * Stateless singleton function that casts its input to Throwable and returns
 * FoodMenuPresenter.passThroughError of it; a non-Throwable input fails with ClassCastException.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class ErrorPassthroughMapper implements ResultFunction  {
  private static final ErrorPassthroughMapper INSTANCE = new ErrorPassthroughMapper();

  private ErrorPassthroughMapper() {}

  public static ResultFunction get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object value) {
    return FoodMenuPresenter.passThroughError((Throwable) value);
  }
}
