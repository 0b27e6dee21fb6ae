/*
 * Wraps a presenter as a promise function: a failure value is cast to Throwable and whatever
 * recoverFromError returns becomes the result.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;


final class ErrorHandlerFunction implements ResultFunction {

    private final ErrorHandlingPresenter presenter;

    private ErrorHandlerFunction(ErrorHandlingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(ErrorHandlingPresenter presenter) {
        return new ErrorHandlerFunction(presenter);
    }

    @Override
    public Object apply(Object value) {
        // A value that is not a Throwable fails here with ClassCastException.
        return this.presenter.recoverFromError((Throwable) value);
    }
}
