/*
 * Recovery function for RegisterPresenter.register that keeps the submitted form, so
 * handleRegisterError can start a follow-up flow by service code: the form's full phone number for
 * one code, its email for another.
 */
package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.promise.ResultFunction;

final class RegisterFailureHandler implements ResultFunction {
    private final RegisterPresenter presenter;
    private final RegistrationForm form;

    private RegisterFailureHandler(RegisterPresenter p, RegistrationForm form) {
        presenter = p;
        this.form = form;
    }

    public static ResultFunction create(RegisterPresenter p, RegistrationForm form) {
        return new RegisterFailureHandler(p, form);
    }

    @Override
    public Object apply(Object error) {
        return presenter.handleRegisterError(form, (Throwable)error);
    }
}
