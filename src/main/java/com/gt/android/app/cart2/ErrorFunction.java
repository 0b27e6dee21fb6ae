/*
 * ResultFunction bound to one EditOrderPresenter. It casts its input to Throwable and returns
 * whatever presenter.handleSettingError returns for it.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ErrorFunction implements ResultFunction {
  private final EditOrderPresenter presenter;

  private ErrorFunction(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultFunction create(EditOrderPresenter presenter) {
    return new ErrorFunction(presenter);
  }

  @Override public Object apply(Object t) {
    return presenter.handleSettingError((Throwable) t);
  }
}
