package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

/**
 * Shared instance used by finishRegistration. It hides progress, then calls navigateBack
 * on the fragment.
 */
final class RegVerifyCompleteConsumer implements ScreenAction {
    private static final RegVerifyCompleteConsumer instance;

    private RegVerifyCompleteConsumer() {
    }

    public static ScreenAction getInstance() {
        return RegVerifyCompleteConsumer.instance;
    }

    @Override
    public void accept(final Object p0) {
        RegVerifySMSPresenter.completeRegistration((RegVerifySMSFragment)p0);
    }

    static {
        instance = new RegVerifyCompleteConsumer();
    }
}
