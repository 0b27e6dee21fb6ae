package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

/**
 * Holds no presenter, so one shared instance can handle errors through the static errorAction.
 */
final class ThrowableFunctionStatic implements ResultFunction {
    private static final ThrowableFunctionStatic instance = new ThrowableFunctionStatic();

    private ThrowableFunctionStatic() {
    }

    public static ResultFunction getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object throwable) {
        return ShoppingCartLandingPresenter.errorAction((Throwable) throwable);
    }
}
