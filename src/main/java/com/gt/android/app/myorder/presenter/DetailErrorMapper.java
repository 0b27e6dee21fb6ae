/*
 * Recovery function for loadDetail's chain that casts the failure to Throwable and returns
 * onDetailError's promise. That promise hides the loading first and then maps the error to an
 * alert or the base handling.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultFunction;

final class DetailErrorMapper implements ResultFunction {
    private final MyOrderDetailPresenter presenter;

    private DetailErrorMapper(MyOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(MyOrderDetailPresenter presenter) {
        return new DetailErrorMapper(presenter);
    }

    @Override
    public Object apply(Object error) {
        return presenter.onDetailError((Throwable) error);
    }
}
