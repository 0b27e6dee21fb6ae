package com.gt.android.app.login;

import com.gt.android.util.function.Action;

/**
 * Success handler of the registerUser chain. It receives no value and only calls
 * finishRegistration.
 */
final class RegVerifyFinishAction implements Action {
    private final RegVerifySMSPresenter presenter;

    private RegVerifyFinishAction(final RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(final RegVerifySMSPresenter presenter) {
        return new RegVerifyFinishAction(presenter);
    }

    @Override
    public void run() {
        presenter.finishRegistration();
    }
}
