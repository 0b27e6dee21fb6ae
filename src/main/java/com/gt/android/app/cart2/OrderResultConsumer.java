/*
 * Sends a successful order result to the summary presenter by casting it to MenuBanner and calling
 * handleOrder.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.promise.ResultConsumer;


final class OrderResultConsumer implements ResultConsumer {

    private final ShoppingCartSummaryPresenter presenter;

    private OrderResultConsumer(ShoppingCartSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(ShoppingCartSummaryPresenter presenter) {
        return new OrderResultConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // The cast ties this consumer to promises that resolve with a MenuBanner; any other type
        // throws ClassCastException.
        this.presenter.handleOrder((MenuBanner) value);
    }
}
