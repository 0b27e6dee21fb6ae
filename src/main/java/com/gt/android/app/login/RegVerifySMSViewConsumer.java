/*
 * Action bound to one presenter and run by onFirstAttach right after the base attach; it casts the
 * view and has showProfile pass the stored registration form to showPhone.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class RegVerifySMSViewConsumer implements ScreenAction {
    private final RegVerifySMSPresenter presenter;

    private RegVerifySMSViewConsumer(final RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(final RegVerifySMSPresenter presenter) {
        return new RegVerifySMSViewConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        presenter.showProfile((RegVerifySMSFragment)p0);
    }
}
