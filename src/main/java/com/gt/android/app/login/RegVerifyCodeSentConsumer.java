/*
 * Shared stateless action run by onCodeSent; through startResendCountdown it starts the fragment's
 * countdown at 30, the same window that requestSmsCode enforces.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class RegVerifyCodeSentConsumer implements ScreenAction {
    private static final RegVerifyCodeSentConsumer instance;

    private RegVerifyCodeSentConsumer() {
    }

    public static ScreenAction getInstance() {
        return RegVerifyCodeSentConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        RegVerifySMSPresenter.startResendCountdown((RegVerifySMSFragment)p0);
    }

    static {
        instance = new RegVerifyCodeSentConsumer();
    }
}
