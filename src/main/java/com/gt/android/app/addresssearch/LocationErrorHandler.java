package com.gt.android.app.addresssearch;

import com.gt.android.promise.CompletionHandler;

/**
 * Completion step that forwards the result, error and cancelled flag to
 * LocationSelectionPresenter.onComplete, which hides the full-screen loading.
 */
final class LocationErrorHandler implements  CompletionHandler {
    private final LocationSelectionPresenter presenter;

    private LocationErrorHandler(LocationSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler of(LocationSelectionPresenter selectionPresenter) {
        return new LocationErrorHandler(selectionPresenter);
    }

    @Override
    public void accept(Object result, Throwable error, boolean cancelled) {
        presenter.onComplete(result, error, cancelled);
    }
}
