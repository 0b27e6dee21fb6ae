/*
 * Shared stateless action run by markResendFailed after it sets the loginFailed flag; it casts the
 * view to RegVerifySMSFragment and hides its progress through hideProgressAfterSignInFailure.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class RegVerifyCleanupConsumer implements ScreenAction {
    private static final RegVerifyCleanupConsumer instance;

    private RegVerifyCleanupConsumer() {
    }

    public static ScreenAction getInstance() {
        return RegVerifyCleanupConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        RegVerifySMSPresenter.hideProgressAfterSignInFailure((RegVerifySMSFragment)p0);
    }

    static {
        instance = new RegVerifyCleanupConsumer();
    }
}
