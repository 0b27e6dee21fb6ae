/*
 * Recovery step in LocationSelectionPresenter.selectChannel. It casts the failure to Throwable and
 * returns the promise from recoverLocation, which hides the full-screen loading and then returns
 * mapError's promise.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.ResultFunction;

final class LocationErrorFunction implements ResultFunction {
    private final LocationSelectionPresenter presenter;

    private LocationErrorFunction(LocationSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction of(LocationSelectionPresenter selectionPresenter) {
        return new LocationErrorFunction(selectionPresenter);
    }

    @Override
    public Object apply(Object error) {
        return presenter.recoverLocation(((Throwable) error));
    }
}
