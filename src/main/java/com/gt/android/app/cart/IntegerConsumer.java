package com.gt.android.app.cart;

import com.gt.android.util.ValueHolder;
import com.gt.android.util.function.Consumer;
import com.gt.android.promise.PromiseCallback;

/**
 * Matches an Integer service code (clearCredentials), resolving the callback and setting the
 * ValueHolder and the reportSuccess flag captured at creation. Each created consumer keeps its own
 * set of these.
 */
final class IntegerConsumer implements Consumer {
    private final PromiseCallback target;
    private final ValueHolder callback;
    private final boolean reportSuccess;

    private IntegerConsumer(PromiseCallback target, ValueHolder callback, boolean reportSuccess) {
        this.target = target;
        this.callback = callback;
        this.reportSuccess = reportSuccess;
    }

    public static Consumer create(PromiseCallback target, ValueHolder callback, boolean reportSuccess) {
        return new IntegerConsumer(target, callback, reportSuccess);
    }

    @Override
    public void accept(Object value) {
        // Code 111 counts as success, code 143 only when reportSuccess is set
        switch ((Integer) value) {
            case 111:
                target.onResolve(true);
                callback.setValue(true);
                break;
            case 143:
                if (reportSuccess) {
                    target.onResolve(true);
                    callback.setValue(true);
                }
                break;
            default:
                break;
        }
    }
}
