/*
 * Completion handler bound to an AddressSearchPresenter. It passes the value, error and flag
 * straight to onSearchResultError without inspecting them, so all handling rules live in that
 * method.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.CompletionHandler;

final class ErrorHandler implements CompletionHandler {
    private final AddressSearchPresenter target;

    private ErrorHandler(AddressSearchPresenter target) {
        this.target = target;
    }

    public static CompletionHandler of(AddressSearchPresenter target) {
        return new ErrorHandler(target);
    }

    @Override
    public void accept(Object value, Throwable error, boolean showError) {
        target.onSearchResultError(value, error, showError);
    }
}
