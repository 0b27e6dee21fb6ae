/*
 * Passed to onFinally in registerUser; it calls finishRegistration on the bound presenter, which
 * hides progress and navigates the fragment back.
 */
package com.gt.android.app.login;

import com.gt.android.promise.VoidAction;

final class RegVerifyFinishAction implements VoidAction {
    private final RegVerifySMSPresenter presenter;

    private RegVerifyFinishAction(final RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction create(final RegVerifySMSPresenter presenter) {
        return new RegVerifyFinishAction(presenter);
    }

    @Override
    public void run() {
        presenter.finishRegistration();
    }
}
