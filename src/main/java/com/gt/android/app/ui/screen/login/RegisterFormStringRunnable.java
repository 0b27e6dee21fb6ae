/*
 * Runnable that captures a RegisterFormFragment and a String, then on run calls setRegionCode with
 * that String.
 */
package com.gt.android.app.ui.screen.login;


final class RegisterFormStringRunnable implements Runnable {

    private final RegisterFormFragment fragment;

    /**
     * Fixed when the runnable is created; each run passes this same value, which may be null if
     * null was given.
     */
    private final String message;

    private RegisterFormStringRunnable(
            RegisterFormFragment fragment,
            String message
    ) {
        this.fragment = fragment;
        this.message = message;
    }

    public static Runnable create(
            RegisterFormFragment fragment,
            String message
    ) {
        return new RegisterFormStringRunnable(
                fragment,
                message
        );
    }

    @Override
    public void run() {
        fragment.setRegionCode(message);
    }

}
