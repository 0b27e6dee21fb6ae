/*
 * Provides one shared ScreenAction for ScreenFragment, reachable only through getInstance because
 * the constructor is private.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless singleton. It hides the given fragment's full-screen loading through
 * ChannelPresenter.hideLoadingOnSessionEnd.
 */
final class ScreenCloseAction implements ScreenAction<ScreenFragment> {

    /**
     * Built once when the class is initialized, so every getInstance call returns this same
     * object.
     */
    private static final ScreenCloseAction INSTANCE = new ScreenCloseAction();

    private ScreenCloseAction() {
    }

    @Override
    public void accept(ScreenFragment fragment) {
        ChannelPresenter.hideLoadingOnSessionEnd(fragment);
    }

    public static ScreenAction<ScreenFragment> getInstance() {
        return INSTANCE;
    }
}
