/*
 * Wraps a ForgetEmailPresenter as a VoidAction whose run calls initialize on it; because the
 * constructor is private, create is the only way to build one.
 */
package com.gt.android.app.login;

import com.gt.android.promise.VoidAction;


final class ReturnLoginRunnable implements VoidAction {
  private final ForgetEmailPresenter presenter;

  private ReturnLoginRunnable(ForgetEmailPresenter presenter) {
    this.presenter = presenter;
  }

  public static VoidAction create(ForgetEmailPresenter presenter) {
    return new ReturnLoginRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.initialize();
  }
}
