/*
 * Stateless singleton step that wraps the String code it receives in a new ValuePromise and
 * returns that promise to the chain.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.promise.PromiseStep;
import com.gt.android.promise.ValuePromise;

final class CreateOptionFunction implements PromiseStep {
    /**
     * One shared instance is enough because the step keeps no fields.
     */
    private static final PromiseStep INSTANCE = new CreateOptionFunction();

    private CreateOptionFunction() {
    }

    public static PromiseStep getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object channelCode) {
        return new ValuePromise<>((String) channelCode);
    }
}
