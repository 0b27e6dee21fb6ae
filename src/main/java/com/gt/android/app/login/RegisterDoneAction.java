/*
 * Void action run from the finally stage of RegisterPresenter.registerWithEmail; onRegisterDone
 * marks the profile state checked and schedules HideLoadingAction.
 */
package com.gt.android.app.login;

import com.gt.android.promise.VoidAction;

final class RegisterDoneAction implements VoidAction {
    private final RegisterPresenter presenter;

    private RegisterDoneAction(RegisterPresenter p) {
        presenter = p;
    }

    public static VoidAction create(RegisterPresenter p) {
        return new RegisterDoneAction(p);
    }

    @Override
    public void run() {
        presenter.onRegisterDone();
    }
}
