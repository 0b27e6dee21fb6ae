/*
 * Implements ResultConsumer: accept casts the value to DialogPromise.Result and forwards it to
 * onRegisterOptionSelected on the wrapped LoginFragment. Any other type throws ClassCastException.
 */
package com.gt.android.app.ui.screen.login;


import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.ResultConsumer;

final class LoginPromiseConsumer implements ResultConsumer {

    private final LoginFragment fragment;

    private LoginPromiseConsumer(
            LoginFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultConsumer create(
            LoginFragment fragment
    ) {
        return new LoginPromiseConsumer(
                fragment
        );
    }

    @Override
    public void accept(Object value) {
        fragment.onRegisterOptionSelected((DialogPromise.Result) value);
    }

}
