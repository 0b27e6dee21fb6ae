/*
 * Completion callback that casts the value to VoidResponse and passes it, the error and the flag
 * unchanged to target.onItemError; a null value casts fine, while another type throws.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.response.BaseResponse.VoidResponse;
import com.gt.android.promise.CompletionHandler;

final class ResultHandler implements CompletionHandler  {
  private final FoodMenuPresenter target;

  private ResultHandler(FoodMenuPresenter target) {
    this.target = target;
  }

  public static CompletionHandler create(FoodMenuPresenter target) {
    return new ResultHandler(target);
  }

  @Override
  public void accept(Object value, Throwable error, boolean flag) {
    target.onItemError((VoidResponse) value, error, flag);
  }
}
