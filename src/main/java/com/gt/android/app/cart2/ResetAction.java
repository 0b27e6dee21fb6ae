/*
 * Stateless singleton VoidAction. Each run() calls the static
 * EditOrderPresenter.notifyOrderChannelUpdated.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.VoidAction;

final class ResetAction implements VoidAction {
  private ResetAction() {
  }

  public static VoidAction instance() {
    return INSTANCE;
  }

  @Override public void run() {
    EditOrderPresenter.notifyOrderChannelUpdated();
  }

  private static final ResetAction INSTANCE = new ResetAction();
}
