/*
 * Recovery function for loadOrder's receipt fetch that casts the failure to Throwable and returns
 * onLoadMoreError's promise. That promise hides the list's full-screen loading before mapping the
 * error.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultFunction;

final class ListErrorMapper implements ResultFunction {
    private final MyOrderPresenter presenter;

    private ListErrorMapper(MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(MyOrderPresenter presenter) {
        return new ListErrorMapper(presenter);
    }

    @Override
    public Object apply(Object error) {
        return presenter.onLoadMoreError((Throwable) error);
    }
}
