/*
 * Adapts MyOrderPresenter.setOrders to ResultConsumer: accept casts the result to a raw List,
 * throwing ClassCastException otherwise; a null result passes the cast unchanged.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.promise.ResultConsumer;

import java.util.List;

final class OrderListConsumer implements ResultConsumer {

    private final MyOrderPresenter presenter;

    private OrderListConsumer(MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(MyOrderPresenter presenter) {
        return new OrderListConsumer(presenter);
    }

    @Override public void accept(Object items) {
        presenter.setOrders((List) items);
    }

}
