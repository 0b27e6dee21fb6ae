/*
 * Promise step that takes the email-registered dialog's Result and calls
 * RegisterPresenter.registerEmail with the email captured at creation; a positive answer starts
 * forgetPassword, and any other answer yields a new deferred.
 */
package com.gt.android.app.login;

import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.PromiseStep;

final class RegisterEmailAction implements PromiseStep {
    private final RegisterPresenter presenter;
    private final String email;

    private RegisterEmailAction(RegisterPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    public static PromiseStep create(RegisterPresenter presenter, String email) {
        return new RegisterEmailAction(presenter, email);
    }

    @Override
    public Object apply(/* Result */ Object input) {
        return presenter.registerEmail(email, (DialogPromise.Result)input);
    }
}
