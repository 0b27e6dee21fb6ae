/*
 * Completion callback that forwards all three arguments, the value cast to List, the error and the
 * flag, unchanged to target.onListError, so the presenter sees value, error and flag together in
 * one call.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.CompletionHandler;

import java.util.List;

final class ListResultHandler implements CompletionHandler  {
  private final FoodMenuPresenter target;

  private ListResultHandler(FoodMenuPresenter target) {
    this.target = target;
  }

  public static CompletionHandler create(FoodMenuPresenter target) {
    return new ListResultHandler(target);
  }

  @Override
  public void accept(Object value, Throwable error, boolean flag) {
    target.onListError((List) value, error, flag);
  }
}
