/*
 * Implements ResultFunction: apply casts the incoming value to a Throwable, calls handleError on
 * the stored RegisterFormFragment, and returns that method's result as the mapped value.
 */
package com.gt.android.app.ui.screen.login;


import com.gt.android.promise.ResultFunction;

final class RegisterFormErrorMapper implements ResultFunction {

    private final RegisterFormFragment fragment;

    private RegisterFormErrorMapper(
            RegisterFormFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultFunction create(
            RegisterFormFragment fragment
    ) {
        return new RegisterFormErrorMapper(
                fragment
        );
    }

    @Override
    public Object apply(Object value) {
        return fragment.handleError((Throwable) value);
    }

}
