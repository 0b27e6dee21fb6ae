/*
 * Shared producer for loadOptions when the account is not logged in. Every call returns a new
 * empty ArrayList, so one caller's additions never reach another.
 */
package com.gt.android.app.cart;

import com.gt.android.util.function.ResultCallable;

import java.util.ArrayList;

final class EmptyListCallable implements ResultCallable {
    private static final EmptyListCallable instance = new EmptyListCallable();

    private EmptyListCallable() {
    }

    public static ResultCallable instance() {
        return instance;
    }

    @Override
    public Object call() {
        return new ArrayList<>();
    }
}
