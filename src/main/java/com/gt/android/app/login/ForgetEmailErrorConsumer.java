/*
 * Adapts the untyped ScreenAction callback to the forget-email screen: the single stateless
 * instance casts whatever view it is handed to ForgetEmailFragment and turns its progress on.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;

/**
 * Shared instance that sendResetEmail runs before sending. It shows the progress indicator through
 * showProgressBeforeSend.
 */
final class ForgetEmailErrorConsumer implements ScreenAction {
    private static final ForgetEmailErrorConsumer instance;

    private ForgetEmailErrorConsumer() {

    }

    public static ScreenAction getInstance() {
        return ForgetEmailErrorConsumer.instance;
    }

    @Override
    public void accept(final Object currentView) {
        // A view of any other type makes the cast throw ClassCastException.
        ForgetEmailPresenter.showProgressBeforeSend((ForgetEmailFragment)currentView);
    }

    static {
        instance = new ForgetEmailErrorConsumer();
    }
}
