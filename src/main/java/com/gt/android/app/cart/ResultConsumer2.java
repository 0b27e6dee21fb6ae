package com.gt.android.app.cart;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.ResultConsumer;

/**
 * Resolves false for each TimestampedResponse.Result (clearCredentials success), through the
 * callback captured at creation. A value of another type throws ClassCastException.
 */
final class ResultConsumer2 implements ResultConsumer {
    private final PromiseCallback target;

    private ResultConsumer2(PromiseCallback target) {
        this.target = target;
    }

    public static ResultConsumer create(PromiseCallback target) {
        return new ResultConsumer2(target);
    }

    @Override
    public void accept(Object value) {
        target.onResolve(false);
    }
}
