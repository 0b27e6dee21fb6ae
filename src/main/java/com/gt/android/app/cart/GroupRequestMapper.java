/*
 * Promise step that takes the CheckoutOrder from the previous stage and returns the pending
 * request from TncManager.getGroupSession, so getTncContent can chain the terms request after its
 * seed value.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.promise.PromiseStep;

final class GroupRequestMapper implements PromiseStep {

    private final TncManager manager;

    private GroupRequestMapper(TncManager manager) {
        this.manager = manager;
    }

    public static PromiseStep create(TncManager manager) {
        return new GroupRequestMapper(manager);
    }

    @Override
    public Object apply(Object group) {
        return manager.getGroupSession((CheckoutOrder) group);
    }
}
