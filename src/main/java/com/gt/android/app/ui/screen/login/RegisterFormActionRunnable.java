/*
 * Runnable bound to one RegisterFormFragment; when run, it calls refreshGender on it, for example
 * after being posted to a view or handler.
 */
package com.gt.android.app.ui.screen.login;


final class RegisterFormActionRunnable implements Runnable {

    private final RegisterFormFragment fragment;

    private RegisterFormActionRunnable(
            RegisterFormFragment fragment
    ) {
        this.fragment = fragment;
    }

    public static Runnable create(
            RegisterFormFragment fragment
    ) {
        return new RegisterFormActionRunnable(
                fragment
        );
    }

    @Override
    public void run() {
        fragment.refreshGender();
    }

}
