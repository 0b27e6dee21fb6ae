package com.gt.android.app.ui.screen.login;

import java.lang.invoke.LambdaForm$Hidden;

import com.gt.android.promise.ResultFunction;

/**
 * Maps a Throwable to whatever RegisterFormFragment.handleError returns.
 */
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

    @LambdaForm$Hidden
    @Override
    public Object apply(Object value) {
        // A non-Throwable value fails the cast with ClassCastException.
        return fragment.handleError((Throwable) value);
    }

}
