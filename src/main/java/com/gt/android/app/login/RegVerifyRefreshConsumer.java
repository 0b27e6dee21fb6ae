package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

/**
 * Shared stateless instance used by onRequestError. It hides the progress indicator through
 * access$2200.
 */
final class RegVerifyRefreshConsumer implements ScreenAction {
    private static final RegVerifyRefreshConsumer instance;

    private RegVerifyRefreshConsumer() {
    }

    public static ScreenAction getInstance() {
        return RegVerifyRefreshConsumer.instance;
    }

    @Override
    public void accept(final Object f) {
        RegVerifySMSPresenter.access$2200((RegVerifySMSFragment)f);
    }

    static {
        instance = new RegVerifyRefreshConsumer();
    }
}
