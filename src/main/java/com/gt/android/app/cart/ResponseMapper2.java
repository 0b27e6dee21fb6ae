package com.gt.android.app.cart;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.PromiseStep;

/**
 * Stateless step that turns a UserSession into what AccountWrapFunction returns. One
 * shared instance serves every caller.
 */
final class ResponseMapper2 implements PromiseStep {
    private static final ResponseMapper2 INSTANCE = new ResponseMapper2();

    private ResponseMapper2() {
    }

    public static PromiseStep getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return AccountWrapFunction.instance().apply((UserSession) value);
    }
}
