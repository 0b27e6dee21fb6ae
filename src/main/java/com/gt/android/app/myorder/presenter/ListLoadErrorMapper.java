/*
 * Recovery function for loadMore's page request that casts the failure to Throwable and returns
 * onOrderError's promise. That promise maps the error without touching the view first.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultFunction;

final class ListLoadErrorMapper implements ResultFunction {
    private final MyOrderPresenter presenter;

    private ListLoadErrorMapper(MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(MyOrderPresenter presenter) {
        return new ListLoadErrorMapper(presenter);
    }

    @Override
    public Object apply(Object error) {
        return presenter.onOrderError((Throwable) error);
    }
}
