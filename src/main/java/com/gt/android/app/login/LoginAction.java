/*
 * Promise step that pairs a RegistrationForm captured at creation with the form arriving through
 * the chain, and hands both to RegVerifySMSPresenter.requestRegistration.
 */
package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

final class LoginAction implements PromiseStep {
    private final RegVerifySMSPresenter presenter;
    private final RegistrationForm registration;

    private LoginAction(RegVerifySMSPresenter presenter, RegistrationForm registration) {
        this.presenter = presenter;
        this.registration = registration;
    }

    public static PromiseStep create(RegVerifySMSPresenter presenter, RegistrationForm registration) {
        return new LoginAction(presenter, registration);
    }

    @Override
    public Promise apply(/* RegistrationForm */Object input) {
        // The stored form goes first and the chain's input second; returning the Promise lets the
        // next step wait on the registration request.
        return presenter.requestRegistration(registration, (RegistrationForm)input);
    }
}
