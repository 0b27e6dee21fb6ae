/*
 * Promise filter whose test is true only for a non-empty bottom-sheet selection; one stateless
 * instance is shared.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.util.promise.BottomSheetPromise;

final class SelectionFilter implements com.gt.android.promise.Filter {
    private SelectionFilter() {
    }

    public static com.gt.android.promise.Filter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test (java.lang.Object arg0) {
        // The argument must be a BottomSheetPromise.Selection. Another type throws
        // ClassCastException and null throws NullPointerException.
        return !((BottomSheetPromise.Selection) arg0).isEmpty();
    }

    private static final SelectionFilter INSTANCE;

    static {
        INSTANCE = new SelectionFilter();
    }
}
