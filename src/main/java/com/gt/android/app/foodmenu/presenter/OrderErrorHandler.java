/*
 * Completion step for searchByKeyword: passes the result cast to MenuProduct, the error and the
 * interrupted flag to onOrderError, which hides the full-screen loading.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.promise.CompletionHandler;

final class OrderErrorHandler implements CompletionHandler {
    private final FoodMenuPresenter presenter;

    private OrderErrorHandler(FoodMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler create(FoodMenuPresenter presenter) {
        return new OrderErrorHandler(presenter);
    }

    @Override
    public void accept(Object order, Throwable error, boolean interrupted) {
        // A non-null result that is not a MenuProduct throws ClassCastException.
        this.presenter.onOrderError((MenuProduct) order, error, interrupted);
    }
}
