/*
 * Binds a presenter to a promise mapping step: apply casts the incoming value to Throwable and
 * returns whatever target.fallbackOnError produces, so the presenter decides the recovered result.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class ErrorRecoveryMapper implements ResultFunction  {
  private final FoodMenuPresenter target;

  private ErrorRecoveryMapper(FoodMenuPresenter target) {
    this.target = target;
  }

  public static ResultFunction create(FoodMenuPresenter target) {
    return new ErrorRecoveryMapper(target);
  }

  @Override
  public Object apply(Object value) {
    return target.fallbackOnError((Throwable) value);
  }
}
