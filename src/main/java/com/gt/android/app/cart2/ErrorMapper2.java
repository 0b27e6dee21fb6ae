/*
 * Wraps a presenter as a promise function whose result is what retryAfterError returns for the
 * value, cast to Throwable.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;


final class ErrorMapper2 implements ResultFunction {

    private final ErrorHandlingPresenter presenter;

    private ErrorMapper2(ErrorHandlingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(ErrorHandlingPresenter presenter) {
        return new ErrorMapper2(presenter);
    }

    @Override
    public Object apply(Object value) {
        // The presenter decides what follows the error; this class only casts and forwards.
        return this.presenter.retryAfterError((Throwable) value);
    }
}
