package com.gt.android.app.cart;

import com.gt.android.promise.ResultFunction;
import java.util.List;

/**
 * Stateless shared step that hands a List to FirstItemFunction. The cast fails on any other
 * type.
 */
final class ListMapper implements ResultFunction {
    private static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    public static ResultFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return FirstItemFunction.instance().apply((List) value);
    }
}
