/*
 * Stateless filter, shared through a single instance, that lets a bottom-sheet selection pass only
 * when it is not empty.
 */
package com.gt.android.app.ui.screen.login;

import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.promise.Filter;


final class LoginSheetPredicate implements Filter {
    private static final LoginSheetPredicate INSTANCE = new LoginSheetPredicate();

    private LoginSheetPredicate() {
    }

    public static Filter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object selection) {
        // A null argument casts fine but then throws NullPointerException at isEmpty.
        return !((BottomSheetPromise.Selection) selection).isEmpty();
    }
}
