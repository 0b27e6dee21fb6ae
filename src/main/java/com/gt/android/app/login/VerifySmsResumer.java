/*
 * Stateless singleton screen action that casts the screen to RegVerifySMSFragment and hands it to
 * the static RegVerifySMSPresenter.showProgressBeforeRegister; one instance can be shared because
 * it holds no fields.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class VerifySmsResumer implements ScreenAction {
    private static final VerifySmsResumer INSTANCE = new VerifySmsResumer();

    private VerifySmsResumer() {
        // Hidden ctor.
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        RegVerifySMSPresenter.showProgressBeforeRegister((RegVerifySMSFragment)screen);
    }
}
