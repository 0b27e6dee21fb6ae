/*
 * Mapper that captures a presenter and a Throwable when created. Applied to a view, it casts the
 * view to ScreenFragment and returns the result of presenter.showRetryError for the stored error
 * and that view.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class ErrorRecoveryFunction implements Mapper {
  private final ErrorHandlingPresenter presenter;
  /**
   * The error is fixed for each instance, so every distinct error needs its own function.
   */
  private final Throwable error;

  private ErrorRecoveryFunction(ErrorHandlingPresenter presenter, Throwable error) {
    this.presenter = presenter;
    this.error = error;
  }

  public static Mapper create(ErrorHandlingPresenter presenter, Throwable error) {
    return new ErrorRecoveryFunction(presenter, error);
  }

  @Override public Object apply(Object t) {
    return presenter.showRetryError(error, (ScreenFragment) t);
  }
}
