/*
 * Holds an order id and status and, when asked for its screen, wraps both in a new
 * PayNowScreenFactory.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.shoppingcart.di.PayNowScreenFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartFragment;

public class OrderStatusPresenter extends ScreenPresenter<ShoppingCartFragment> {

    String orderId;
    String orderStatus;

    public OrderStatusPresenter(String orderId, String orderStatus) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    @Override
    public ScreenClassProvider createScreen() {
        // A new factory is built on each call, carrying the constructor values unchanged.
        return new PayNowScreenFactory(orderId, orderStatus);
    }
}
