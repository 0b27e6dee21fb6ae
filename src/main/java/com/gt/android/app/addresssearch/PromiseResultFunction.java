/*
 * Stateless singleton that turns a bottom-sheet selection into a value. Position 0 yields
 * "INSTANT_ORDER", and any other position yields the chosen item's value; for example, position 2
 * returns getItem().value.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.promise.ResultFunction;

final class PromiseResultFunction implements ResultFunction {
    private static final ResultFunction INSTANCE = new PromiseResultFunction();

    private PromiseResultFunction() {
    }

    public static ResultFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object selection) {
        return ((BottomSheetPromise.Selection) selection).getPosition() == 0
                ? "INSTANT_ORDER" : ((BottomSheetPromise.Selection) selection).getItem().value;
    }
}
