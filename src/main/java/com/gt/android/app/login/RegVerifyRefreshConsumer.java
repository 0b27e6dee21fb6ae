/*
 * Reached on a failed registration: registerUser's chain recovers through RegVerifyErrorMapper
 * into onRequestError, which runs this action on the current view before mapping the error. A view
 * that is not a RegVerifySMSFragment makes the cast throw.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;

/**
 * Shared stateless instance used by onRequestError. It hides the progress indicator through
 * hideProgressAfterRegisterError.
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
        RegVerifySMSPresenter.hideProgressAfterRegisterError((RegVerifySMSFragment)f);
    }

    static {
        instance = new RegVerifyRefreshConsumer();
    }
}
