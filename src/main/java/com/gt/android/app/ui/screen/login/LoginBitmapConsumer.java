/*
 * Implements ResultConsumer: on accept, casts the incoming value to a Bitmap and passes it to
 * setAvatar on the LoginFragment it was created with, so a non-Bitmap value throws
 * ClassCastException.
 */
package com.gt.android.app.ui.screen.login;

import android.graphics.Bitmap;


import com.gt.android.promise.ResultConsumer;

final class LoginBitmapConsumer implements ResultConsumer {

    private final LoginFragment fragment;

    private LoginBitmapConsumer(
            LoginFragment fragment
    ) {
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance; each call
     * wraps the given fragment in a new consumer.
     */
    public static ResultConsumer create(
            LoginFragment fragment
    ) {
        return new LoginBitmapConsumer(
                fragment
        );
    }

    @Override
    public void accept(Object value) {
        fragment.setAvatar((Bitmap) value);
    }

}
