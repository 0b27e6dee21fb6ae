package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

/**
 * Holds no presenter, so one shared instance can swallow errors: a null result ends the recovery.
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
        return null;
    }
}
