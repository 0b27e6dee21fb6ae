/*
 * Consumer that forwards each received value to ErrorHandlingPresenter.handleStart. The value is
 * cast first, so it must be a Cart or null.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;

final class CartItemConsumer implements ResultConsumer {
    private final ErrorHandlingPresenter presenter;

    private CartItemConsumer(ErrorHandlingPresenter errorHandlingPresenter) {
        this.presenter = errorHandlingPresenter;
    }

    public static ResultConsumer create(ErrorHandlingPresenter errorHandlingPresenter) {
        return new CartItemConsumer(errorHandlingPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.presenter.handleStart((Cart) obj);
    }
}
