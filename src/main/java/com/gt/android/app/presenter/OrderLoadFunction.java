/*
 * Second step of refreshOrder: drops the null left by clearBusy and returns the service-types
 * promise that loadOrderSettings builds from the captured order. showTimePicker receives that
 * promise's result as a Pair.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.promise.PromiseStep;

final class OrderLoadFunction implements PromiseStep {

    private final ChannelPresenter presenter;
    private final CheckoutOrder order;

    private OrderLoadFunction(ChannelPresenter presenter, CheckoutOrder order) {
        this.presenter = presenter;
        this.order = order;
    }

    public static PromiseStep getInstance(
            ChannelPresenter presenter, CheckoutOrder order) {
        return new OrderLoadFunction(presenter, order);
    }

    @Override
    public Object apply(Object x) {
        return presenter.loadOrderSettings(order, x);
    }
}
