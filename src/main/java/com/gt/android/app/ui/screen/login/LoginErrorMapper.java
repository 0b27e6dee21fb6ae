/*
 * Implements ResultFunction: apply casts the incoming value to a Throwable, calls handleLoginError
 * on the stored LoginFragment, and returns whatever that method returns as the mapped result.
 */
package com.gt.android.app.ui.screen.login;


import com.gt.android.promise.ResultFunction;

final class LoginErrorMapper implements ResultFunction {

    private final LoginFragment fragment;

    private LoginErrorMapper(
            LoginFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultFunction create(
            LoginFragment fragment
    ) {
        return new LoginErrorMapper(
                fragment
        );
    }

    @Override
    public Object apply(Object value) {
        return fragment.handleLoginError((Throwable) value);
    }

}
