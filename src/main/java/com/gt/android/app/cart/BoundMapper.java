/*
 * A promise step tied to one LoginManager and key: each apply casts the incoming value to
 * UserSession and returns what refreshWith gives for that key and session.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data2.UserSession;
import com.gt.android.promise.PromiseStep;

final class BoundMapper implements PromiseStep {
    private final LoginManager coordinator;
    private final String key;

    private BoundMapper(LoginManager coordinator, String key) {
        this.coordinator = coordinator;
        this.key = key;
    }

    public static PromiseStep create(LoginManager coordinator, String key) {
        return new BoundMapper(coordinator, key);
    }

    @Override
    public Object apply(Object value) {
        return coordinator.refreshWith(key, (UserSession) value);
    }
}
