/*
 * Implements ResultFunction: apply casts the incoming value to a raw List, passes it to
 * getUserInfo on the stored LoginFragment, and returns that call's result as the mapped value.
 */
package com.gt.android.app.ui.screen.login;

import java.util.List;

import com.gt.android.promise.ResultFunction;

final class LoginListMapper implements ResultFunction {

    private final LoginFragment fragment;

    private LoginListMapper(
            LoginFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultFunction create(
            LoginFragment fragment
    ) {
        return new LoginListMapper(
                fragment
        );
    }

    @Override
    public Object apply(Object value) {
        return fragment.getUserInfo((List) value);
    }

}
