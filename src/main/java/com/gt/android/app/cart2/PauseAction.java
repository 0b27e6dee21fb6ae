/*
 * VoidAction bound to one EditOrderPresenter. Each run() calls presenter.resetSetting, with no
 * input and no result.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.VoidAction;

final class PauseAction implements VoidAction {
  private final EditOrderPresenter presenter;

  private PauseAction(EditOrderPresenter presenter) {
    this.presenter = presenter;
  }

  public static VoidAction create(EditOrderPresenter presenter) {
    return new PauseAction(presenter);
  }

  @Override public void run() {
    presenter.resetSetting();
  }
}
