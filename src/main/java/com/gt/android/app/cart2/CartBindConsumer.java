/*
 * Passes a promise's success value to the presenter given at creation by casting it to Cart and
 * calling refreshOrder.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;


final class CartBindConsumer implements ResultConsumer {

    private final ErrorHandlingPresenter presenter;

    private CartBindConsumer(ErrorHandlingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(ErrorHandlingPresenter presenter) {
        return new CartBindConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // A value that is not a Cart fails here with ClassCastException before the presenter is
        // reached.
        this.presenter.refreshOrder((Cart) value);
    }
}
