/*
 * Defers a suggested-items fetch: holds a presenter and a session holder, and each call() runs
 * target.fetchSuggestedItems(session) and returns its result, so the fetch happens only when the
 * callable is invoked.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.ValueHolder;
import com.gt.android.util.function.ResultCallable;

final class CallableWrapper implements ResultCallable  {
  private final FoodMenuPresenter target;

  private final ValueHolder session;

  private CallableWrapper(FoodMenuPresenter target, ValueHolder session) {
    this.target = target;
    this.session = session;
  }

  public static ResultCallable create(FoodMenuPresenter target, ValueHolder session) {
    return new CallableWrapper(target, session);
  }

  @Override
  public Object call() {
    return target.fetchSuggestedItems(session);
  }
}
