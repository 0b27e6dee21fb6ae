/*
 * Screen action that holds a RegistrationForm and fills a RegisterFormFragment with it;
 * RegisterPresenter.onFirstAttach creates it from the saved profile state, so the previously
 * stored form object is shown again.
 */
package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;

final class RegisterStartAction implements ScreenAction {
    private final RegistrationForm form;

    private RegisterStartAction(RegistrationForm form) {
        this.form = form;
    }

    public static ScreenAction create(RegistrationForm form) {
        return new RegisterStartAction(form);
    }

    @Override
    public void accept(Object screen) {
        ((RegisterFormFragment)screen).populateForm(form);
    }
}
