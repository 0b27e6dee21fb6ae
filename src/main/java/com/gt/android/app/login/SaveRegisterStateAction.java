/*
 * Void action holding the submitted form; RegisterPresenter.register places it in onFinally, ahead
 * of recover, so saveProfileState stores the form and runs ShowRegisterErrorAction.
 */
package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.promise.VoidAction;

final class SaveRegisterStateAction implements VoidAction {
    private final RegisterPresenter presenter;
    private final RegistrationForm form;

    private SaveRegisterStateAction(RegisterPresenter p, RegistrationForm form) {
        presenter = p;
        this.form = form;
    }

    public static VoidAction create(RegisterPresenter p, RegistrationForm form) {
        return new SaveRegisterStateAction(p, form);
    }

    @Override
    public void run() {
        presenter.saveProfileState(form);
    }
}
