/*
 * Shared Mapper that turns a Boolean into its opposite; CartRepository uses it to derive the
 * noUtensil flag from a cart's delivery flag.
 */
package com.gt.android.app.cart;

import com.gt.android.util.function.Mapper;

final class BooleanNegator implements Mapper {
    private static final BooleanNegator instance = new BooleanNegator();

    private BooleanNegator() {
    }

    public static Mapper instance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // The cast and unboxing need a non-null Boolean; null throws NullPointerException here.
        return Boolean.valueOf(!((Boolean) obj).booleanValue());
    }
}
