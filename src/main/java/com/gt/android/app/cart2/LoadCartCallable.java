/*
 * ResultCallable bound to one EditOrderPresenter. Each call() invokes presenter.getSetting afresh
 * and returns its result unchanged, so nothing is cached between calls.
 */
package com.gt.android.app.cart2;

import com.gt.android.util.function.ResultCallable;

final class LoadCartCallable implements ResultCallable {
  private final EditOrderPresenter presenter;

  private LoadCartCallable(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResultCallable create(EditOrderPresenter presenter) {
    return new LoadCartCallable(presenter);
  }

  @Override public Object call() {
    return presenter.getSetting();
  }
}
