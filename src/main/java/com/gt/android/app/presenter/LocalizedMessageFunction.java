/*
 * Used for the e014 to e030 case group in handleServiceError: given the screen, alerts with the
 * error's localized message rather than its error key, and returns the alert's promise.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class LocalizedMessageFunction implements Mapper {

    private final Throwable throwable;

    private LocalizedMessageFunction(Throwable throwable) {
        this.throwable = throwable;
    }

    public static Mapper create(Throwable throwable) {
        return new LocalizedMessageFunction(throwable);
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showAlert(throwable.getLocalizedMessage());
    }
}
