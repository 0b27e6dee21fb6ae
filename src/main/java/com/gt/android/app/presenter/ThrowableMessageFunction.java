/*
 * Used for service code e013 after the cart session has been cleared: given the screen, alerts
 * with the error's localized message and returns the alert's promise.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class ThrowableMessageFunction implements Mapper {
    private final Throwable throwable;

    private ThrowableMessageFunction(Throwable throwable) {
        this.throwable = throwable;
    }

    public static Mapper create(Throwable throwable) {
        return new ThrowableMessageFunction(throwable);
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showAlert(throwable.getLocalizedMessage());
    }
}
