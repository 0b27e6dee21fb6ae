/*
 * Recovery function for reloadOrders; it casts the failure to Throwable and returns whatever
 * onLoadFailed produces, a Promise or null.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class LoadErrorHandler implements ResultFunction {

    private final FoodMenuListPresenter presenter;

    private LoadErrorHandler(FoodMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(FoodMenuListPresenter presenter) {
        return new LoadErrorHandler(presenter);
    }

    @Override
    public Object apply(Object error) {
        return presenter.onLoadFailed((Throwable) error);
    }
}
