/*
 * Success callback for loadDetail that forwards the chain's final value to onDetailLoaded. That
 * method casts the value to Cart, so any other type fails there with a ClassCastException.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultConsumer;

final class DetailResultConsumer implements ResultConsumer {
    private final MyOrderDetailPresenter presenter;

    private DetailResultConsumer(MyOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(MyOrderDetailPresenter presenter) {
        return new DetailResultConsumer(presenter);
    }

    @Override
    public void accept(Object data) {
        presenter.onDetailLoaded(data);
    }
}
