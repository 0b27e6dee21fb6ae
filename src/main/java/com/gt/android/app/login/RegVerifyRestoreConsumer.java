/*
 * Shared stateless action run by requestSmsCode when a code is asked for less than 30 seconds
 * after the last send; it shows the code-resent alert instead of sending again.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class RegVerifyRestoreConsumer implements ScreenAction {
    private static final RegVerifyRestoreConsumer instance;

    private RegVerifyRestoreConsumer() {
    }

    public static ScreenAction getInstance() {
        return RegVerifyRestoreConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        RegVerifySMSPresenter.showCodeResentAlert((RegVerifySMSFragment)p0);
    }

    static {
        instance = new RegVerifyRestoreConsumer();
    }
}
