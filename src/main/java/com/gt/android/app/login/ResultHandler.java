/*
 * Completion handler adapting RegVerifySMSPresenter: every completion, whether it brings data, an
 * error or a cancellation, goes to onVerifyFailure with all three values.
 */
package com.gt.android.app.login;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.CompletionHandler;

final class ResultHandler implements CompletionHandler {
    private final RegVerifySMSPresenter presenter;

    private ResultHandler(RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler create(RegVerifySMSPresenter presenter) {
        return new ResultHandler(presenter);
    }

    @Override
    public void accept(Object data, Throwable error, boolean cancelled) {
        // data is cast even when the call failed; a null passes the cast, while a non-CodeResponse
        // throws ClassCastException.
        presenter.onVerifyFailure((TimestampedResponse.CodeResponse)data, error, cancelled);
    }
}
