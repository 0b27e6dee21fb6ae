/*
 * Promise step that takes the mobile-registered dialog's Result and calls checkEmailAvailable with
 * the captured string; registerWithEmail passes the full phone number here, so the email field
 * holds that number.
 */
package com.gt.android.app.login;

import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.PromiseStep;

final class RegisterEmailMapper implements PromiseStep {
    private final RegisterPresenter presenter;
    private final String email;

    private RegisterEmailMapper(RegisterPresenter p, String email) {
        presenter = p;
        this.email = email;
    }

    public static PromiseStep create(RegisterPresenter p, String email) {
        return new RegisterEmailMapper(p, email);
    }

    @Override
    public Object apply(/* Result */ Object result) {
        return presenter.checkEmailAvailable(email, (DialogPromise.Result)result);
    }
}
