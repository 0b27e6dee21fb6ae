/*
 * Shared stateless promise step that wraps the fetched transaction, cast to Cart, in a
 * ValuePromise. This gives allTransformed a branch that carries the cart itself, which extractCart
 * expects as element 0.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.PromiseStep;
import com.gt.android.promise.ValuePromise;

final class DetailResultMapper implements PromiseStep {
    private static final DetailResultMapper INSTANCE = new DetailResultMapper();

    private DetailResultMapper() {

    }

    public static PromiseStep get() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object order) {
        return new ValuePromise<>((Cart) order);
    }
}
