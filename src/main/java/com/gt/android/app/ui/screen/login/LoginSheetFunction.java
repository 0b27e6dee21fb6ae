/*
 * Promise step that turns a bottom-sheet selection into whatever LoginFragment.loginBySelection
 * returns. That value becomes this step's result in the chain.
 */
package com.gt.android.app.ui.screen.login;

import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.promise.PromiseStep;


final class LoginSheetFunction implements PromiseStep {
    private final LoginFragment fragment;

    private LoginSheetFunction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    public static PromiseStep create(LoginFragment fragment) {
        return new LoginSheetFunction(fragment);
    }

    @Override
    public Object apply(Object argument) {
        // The argument must be a BottomSheetPromise.Selection, or the cast throws
        // ClassCastException.
        return fragment.loginBySelection((BottomSheetPromise.Selection) argument);
    }
}
