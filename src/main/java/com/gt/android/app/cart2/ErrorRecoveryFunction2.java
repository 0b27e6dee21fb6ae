/*
 * Recovery function in the submitOrder chain that passes the failure to recoverError. recoverError
 * sends a fixed set of WebServiceError codes to a view-based handler and everything else to
 * mapError.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ErrorRecoveryFunction2 implements ResultFunction {
    private final ShoppingCartLandingPresenter presenter;

    private ErrorRecoveryFunction2(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static ResultFunction create(ShoppingCartLandingPresenter presenter) {
        return new ErrorRecoveryFunction2(presenter);
    }

    @Override
    public Object apply(Object obj) {
        return this.presenter.recoverError((Throwable) obj);
    }
}
