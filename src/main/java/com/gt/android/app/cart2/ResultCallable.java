/*
 * Producer that calls join on the wrapped promise and then returns null. In
 * loadCartWithSuggestions this ties the suggestions fetch into Promises.all while leaving the
 * second slot of the result list null.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.Promise;

final class ResultCallable implements com.gt.android.util.function.ResultCallable {
    private final Promise promise;

    private ResultCallable(Promise promise) {
        this.promise = promise;
    }

    public static com.gt.android.util.function.ResultCallable create(Promise promise) {
        return new ResultCallable(promise);
    }

    @Override
    public Object call() {
        this.promise.join();
        return null;
    }
}
