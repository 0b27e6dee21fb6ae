/*
 * Implements ResultConsumer: accept casts the value to DialogPromise.Result and forwards it to
 * onGenderSelected on the wrapped RegisterFormFragment, so a different type throws
 * ClassCastException.
 */
package com.gt.android.app.ui.screen.login;


import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.ResultConsumer;

final class RegisterFormPromiseConsumer implements ResultConsumer {

    private final RegisterFormFragment fragment;

    private RegisterFormPromiseConsumer(
            RegisterFormFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultConsumer create(
            RegisterFormFragment fragment
    ) {
        return new RegisterFormPromiseConsumer(
                fragment
        );
    }

    @Override
    public void accept(Object value) {
        fragment.onGenderSelected((DialogPromise.Result) value);
    }

}
