/*
 * Then-apply function in loadDetail that treats the combined results as a List. The presenter
 * takes its first element as the Cart, updates shared scope state and posts a cart-session event.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultFunction;

import java.util.List;

final class DetailItemsMapper implements ResultFunction {
    private final MyOrderDetailPresenter presenter;

    private DetailItemsMapper(MyOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(MyOrderDetailPresenter presenter) {
        return new DetailItemsMapper(presenter);
    }

    @Override
    public Object apply(Object data) {
        return presenter.extractCart((List) data);
    }
}
