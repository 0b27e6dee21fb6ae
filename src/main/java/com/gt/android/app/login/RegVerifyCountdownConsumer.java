/*
 * Built by onFirstAttach with the milliseconds still left in the 30-second resend window;
 * resumeResendCountdown rounds them up, so 12001 ms shows a 13-second countdown.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

final class RegVerifyCountdownConsumer implements ScreenAction {
    private final long delayMillis;

    private RegVerifyCountdownConsumer(final long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static ScreenAction create(final long delayMillis) {
        return new RegVerifyCountdownConsumer(delayMillis);
    }

    @Override
    public void accept(final Object p0) {
        RegVerifySMSPresenter.resumeResendCountdown(this.delayMillis, (RegVerifySMSFragment)p0);
    }
}
