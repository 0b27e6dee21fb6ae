/*
 * Void action run from the finally stage of RegisterPresenter.forgotEmail; showRegisterForm marks
 * the profile state checked and schedules ShowLoadingAction.
 */
package com.gt.android.app.login;

import com.gt.android.promise.VoidAction;

final class RegisterCompleteAction implements VoidAction {
    private final RegisterPresenter presenter;

    private RegisterCompleteAction(RegisterPresenter p) {
        presenter = p;
    }

    public static VoidAction create(RegisterPresenter p) {
        return new RegisterCompleteAction(p);
    }

    @Override
    public void run() {
        presenter.showRegisterForm();
    }
}
