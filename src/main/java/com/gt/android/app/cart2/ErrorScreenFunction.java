/*
 * Like the consumer form, pairs a presenter with a stored error, but as a mapper it returns what
 * showErrorView gives for that error and screen.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;


final class ErrorScreenFunction implements Mapper {

    private final Throwable error;
    private final ErrorHandlingPresenter presenter;

    private ErrorScreenFunction(ErrorHandlingPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    public static Mapper create(ErrorHandlingPresenter presenter, Throwable error) {
        return new ErrorScreenFunction(presenter, error);
    }

    @Override
    public Object apply(Object value) {
        // The return value is passed on to the caller, so showErrorView decides what the mapping
        // yields.
        return this.presenter.showErrorView(this.error, (ScreenFragment) value);
    }
}
