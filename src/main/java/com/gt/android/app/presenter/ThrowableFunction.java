/*
 * Recover step of refreshOrder: casts the rejection to Throwable and hands it to mapThrowable,
 * whose mapError result becomes the chain's value.
 */
package com.gt.android.app.presenter;

import com.gt.android.promise.ResultFunction;

final class ThrowableFunction implements ResultFunction {
    private final ChannelPresenter presenter;

    private ThrowableFunction(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction getInstance(ChannelPresenter presenter) {
        return new ThrowableFunction(presenter);
    }

    @Override
    public Object apply(Object t) {
        return presenter.mapThrowable((Throwable) t);
    }
}
