package com.gt.android.app.cart;

import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.ResultConsumer;

/**
 * Routes a Throwable to LoginManager.handleError, passing along the callback and the retry flag
 * fixed when this consumer was created.
 */
final class ErrorConsumer implements ResultConsumer {
    private final PromiseCallback target;
    private final boolean retry;

    private ErrorConsumer(PromiseCallback target, boolean retry) {
        this.target = target;
        this.retry = retry;
    }

    public static ResultConsumer create(PromiseCallback target, boolean retry) {
        return new ErrorConsumer(target, retry);
    }

    @Override
    public void accept(Object value) {
        LoginManager.handleError(target, retry, (Throwable) value);
    }
}
