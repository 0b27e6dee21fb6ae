/*
 * Result consumer that RegisterPresenter.register uses once validation succeeds; it casts the
 * resolved value to RegistrationForm and calls sendRegisterRequest, which starts verifyUser.
 */
package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.promise.ResultConsumer;

final class RegisterRequestAction implements ResultConsumer {
    private final RegisterPresenter presenter;

    private RegisterRequestAction(RegisterPresenter p) {
        presenter = p;
    }

    public static ResultConsumer create(RegisterPresenter p) {
        return new RegisterRequestAction(p);
    }

    @Override
    public void accept(Object input) {
        presenter.sendRegisterRequest((RegistrationForm)input);
    }
}
