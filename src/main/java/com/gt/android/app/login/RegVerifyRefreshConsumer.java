package com.gt.android.app.login;

import com.gt.android.app.presenter.ViewAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

/**
 * Shared stateless instance used by onRequestError. It hides the progress indicator through
 * access$2200.
 */
final class RegVerifyRefreshConsumer implements ViewAction {
    private static final RegVerifyRefreshConsumer instance;

    private RegVerifyRefreshConsumer() {
    }

    public static ViewAction getInstance() {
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
