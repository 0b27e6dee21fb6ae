/*
 * Shared stateless action run by onVerifyFailure; it casts the view to RegVerifySMSFragment and
 * hides its progress through hideProgressAfterCodeRequest. The static block builds the single
 * instance.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class RegVerifyStatusConsumer implements ScreenAction {
    private static final RegVerifyStatusConsumer instance;

    private RegVerifyStatusConsumer() {
    }

    public static ScreenAction getInstance() {
        return RegVerifyStatusConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        RegVerifySMSPresenter.hideProgressAfterCodeRequest((RegVerifySMSFragment)p0);
    }

    static {
        instance = new RegVerifyStatusConsumer();
    }
}
