/*
 * Runnable that captures a RegisterFormFragment and a Bitmap, then on run calls onProfilePicEdited
 * with that Bitmap. The bitmap reference is stored as given and read only when the runnable
 * executes.
 */
package com.gt.android.app.ui.screen.login;

import android.graphics.Bitmap;


final class RegisterFormBitmapRunnable implements Runnable {

    private final RegisterFormFragment fragment;

    /**
     * Held by reference, so the callback gets the same Bitmap object that was passed to create.
     */
    private final Bitmap bitmap;

    private RegisterFormBitmapRunnable(
            RegisterFormFragment fragment,
            Bitmap bitmap
    ) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    public static Runnable create(
            RegisterFormFragment fragment,
            Bitmap bitmap
    ) {
        return new RegisterFormBitmapRunnable(
                fragment,
                bitmap
        );
    }

    @Override
    public void run() {
        fragment.onProfilePicEdited(bitmap);
    }

}
