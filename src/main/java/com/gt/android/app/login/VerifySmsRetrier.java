/*
 * Stateless singleton screen action that casts the screen to RegVerifySMSFragment and passes it to
 * the static RegVerifySMSPresenter.showProgressBeforeCodeRequest; a screen of any other type fails
 * the cast.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class VerifySmsRetrier implements ScreenAction {
    private static final VerifySmsRetrier INSTANCE = new VerifySmsRetrier();

    private VerifySmsRetrier() {
        // Hidden ctor.
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        RegVerifySMSPresenter.showProgressBeforeCodeRequest((RegVerifySMSFragment)screen);
    }
}
