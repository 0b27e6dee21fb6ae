/*
 * Defers LoginFragment.onAlertAction as a Runnable. The fragment and the DialogPromise.Result are
 * bound at creation, so the alert outcome is delivered to the fragment whenever the task is
 * finally run.
 */
package com.gt.android.app.ui.screen.login;

import com.gt.android.app.util.promise.DialogPromise;


final class LoginPromiseTask implements Runnable {
    private final LoginFragment fragment;
    private final DialogPromise.Result callback;

    private LoginPromiseTask(LoginFragment fragment, DialogPromise.Result callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public static Runnable create(LoginFragment fragment, DialogPromise.Result callback) {
        return new LoginPromiseTask(fragment, callback);
    }

    @Override
    public void run() {
        fragment.onAlertAction(callback);
    }
}
