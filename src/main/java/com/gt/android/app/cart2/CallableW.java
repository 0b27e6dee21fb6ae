/*
 * Deferred call handed to the promise code: nothing runs at construction, and each call runs
 * validateUtensils on the captured presenter, so the caller decides when and how often.
 */
package com.gt.android.app.cart2;

import com.gt.android.util.function.ResultCallable;

final class CallableW implements ResultCallable {
    private final ShoppingCartLandingPresenter presenter;

    private CallableW(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallable of(ShoppingCartLandingPresenter presenter) {
        return new CallableW(presenter);
    }

    @Override
    public Object call() {
        return presenter.validateUtensils();
    }
}
