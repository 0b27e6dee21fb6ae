package com.gt.android.app.ui.screen.login;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * A Runnable that only calls RegisterFormFragment.refreshGender; it captures nothing but the
 * fragment.
 */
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

    @LambdaForm$Hidden
    @Override
    public void run() {
        fragment.refreshGender();
    }

}
