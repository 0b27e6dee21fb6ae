/*
 * Deferred call handed to the promise code: nothing runs at construction, and each call runs
 * markPending on the captured presenter and returns its result unchanged.
 */
package com.gt.android.app.cart2;

import com.gt.android.util.function.ResultCallable;

final class CallableV implements ResultCallable {
    private final ShoppingCartLandingPresenter presenter;

    private CallableV(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallable of(ShoppingCartLandingPresenter presenter) {
        return new CallableV(presenter);
    }

    @Override
    public Object call() {
        return presenter.markPending();
    }
}
