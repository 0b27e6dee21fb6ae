/*
 * Promise step that casts the region code produced earlier to String and returns the promise from
 * LocationSelectionPresenter.lookupLocation, which loads that code's group from the address
 * repository.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.PromiseStep;

final class LookupLocationFunction implements PromiseStep {
    private final LocationSelectionPresenter presenter;

    private LookupLocationFunction(LocationSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep of(LocationSelectionPresenter selectionPresenter) {
        return new LookupLocationFunction(selectionPresenter);
    }

    @Override
    public Object apply(Object region) {
        return presenter.lookupLocation(((String) region));
    }
}
