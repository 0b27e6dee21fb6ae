/*
 * Implements ResultConsumer: accept casts the incoming value to a Bitmap and passes it to
 * onProfilePicSelected on the RegisterFormFragment given at creation.
 */
package com.gt.android.app.ui.screen.login;

import android.graphics.Bitmap;


import com.gt.android.promise.ResultConsumer;

final class RegisterFormBitmapConsumer implements ResultConsumer {

    private final RegisterFormFragment fragment;

    private RegisterFormBitmapConsumer(
            RegisterFormFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static ResultConsumer create(
            RegisterFormFragment fragment
    ) {
        return new RegisterFormBitmapConsumer(
                fragment
        );
    }

    @Override
    public void accept(Object value) {
        fragment.onProfilePicSelected((Bitmap) value);
    }

}
