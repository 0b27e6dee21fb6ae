/*
 * Bridges a promise result into the presenter: accept casts the delivered value to Cart and passes
 * it to applyCart on the presenter captured by of.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;

final class ApplyCartConsumer implements ResultConsumer {
    private final ShoppingCartLandingPresenter presenter;

    private ApplyCartConsumer(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer of(ShoppingCartLandingPresenter presenter) {
        return new ApplyCartConsumer(presenter);
    }

    @Override
    public void accept(Object state) {
        // A null value passes the cast; any non-Cart value throws ClassCastException here.
        presenter.applyCart((Cart) state);
    }
}
