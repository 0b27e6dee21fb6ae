/*
 * Adapts MyOrderPresenter.onOrderLoadError to ResultFunction: apply casts the error to Throwable,
 * throwing ClassCastException for other types, and returns the presenter's result.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultFunction;

final class OrderErrorMapper implements ResultFunction {

    private final MyOrderPresenter presenter;

    private OrderErrorMapper(MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(MyOrderPresenter presenter) {
        return new OrderErrorMapper(presenter);
    }

    @Override public Object apply(Object error) {
        return presenter.onOrderLoadError((Throwable) error);
    }

}
