/*
 * Pairs a presenter with an error caught earlier and, once it is given the screen, calls
 * showResetError with both.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Consumer;


final class ErrorScreenConsumer implements Consumer {

    private final Throwable error;
    /**
     * Both fields are fixed at creation, so the same error is shown each time this consumer runs.
     */
    private final ErrorHandlingPresenter presenter;

    private ErrorScreenConsumer(ErrorHandlingPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    public static Consumer create(ErrorHandlingPresenter presenter, Throwable error) {
        return new ErrorScreenConsumer(presenter, error);
    }

    @Override
    public void accept(Object value) {
        // The value must be a ScreenFragment, or the cast throws first.
        this.presenter.showResetError(this.error, (ScreenFragment) value);
    }
}
