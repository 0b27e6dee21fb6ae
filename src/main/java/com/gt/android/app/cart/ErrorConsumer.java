/*
 * Decides whether a failed promise counts as handled. A WebServiceError whose service code
 * IntegerConsumer accepts resolves the callback instead, and every other error is rethrown wrapped
 * in PromiseException.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.WebServiceError;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.PromiseException;
import com.gt.android.util.Optional;
import com.gt.android.util.ValueHolder;
import com.gt.android.promise.ResultConsumer;

/**
 * Handles a clearCredentials failure, using the callback and the retry flag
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
        Throwable error = (Throwable) value;
        // Starts false and is shared with IntegerConsumer, which sets it to true only when it
        // resolves the target; an unmatched code therefore reaches the rethrow.
        ValueHolder handled = new ValueHolder<>(false);
        if (error instanceof WebServiceError) {
            // With retry false, code 143 leaves the flag false and the error is rethrown, while
            // code 111 resolves either way.
            Optional.of(((WebServiceError) error).getServiceCodeAsInt()).ifPresent(IntegerConsumer.create(target, handled, retry));
        }
        if (!(Boolean) handled.getValue()) {
            throw new PromiseException(error);
        }
    }
}
