/*
 * Binds a presenter to a promise mapping step: apply casts the incoming value to Throwable and
 * returns whatever target.recoverFromSearchError produces, so the presenter decides the recovered
 * result.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class SearchErrorMapper implements ResultFunction  {
  private final FoodMenuPresenter target;

  private SearchErrorMapper(FoodMenuPresenter target) {
    this.target = target;
  }

  public static ResultFunction create(FoodMenuPresenter target) {
    return new SearchErrorMapper(target);
  }

  @Override
  public Object apply(Object value) {
    return target.recoverFromSearchError((Throwable) value);
  }
}
