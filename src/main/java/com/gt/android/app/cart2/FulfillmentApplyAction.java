/*
 * Void action run in onFirstAttach after the visible-cart reload. It calls applyFulfillment, which
 * copies the timing and method stored by setFulfillment onto the cart, or nulls if setFulfillment
 * never ran.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.VoidAction;

final class FulfillmentApplyAction implements VoidAction {
    private final ShoppingCartLandingPresenter presenter;

    private FulfillmentApplyAction(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static VoidAction create(ShoppingCartLandingPresenter presenter) {
        return new FulfillmentApplyAction(presenter);
    }

    @Override
    public void run() {
        this.presenter.applyFulfillment();
    }
}
