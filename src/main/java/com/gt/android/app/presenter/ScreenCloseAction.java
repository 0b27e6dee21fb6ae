package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless singleton. perform closes the given fragment through ChannelPresenter.closeScreen.
 */
final class ScreenCloseAction implements ScreenAction<ScreenFragment> {

    private static final ScreenCloseAction INSTANCE = new ScreenCloseAction();

    private ScreenCloseAction() {
    }

    @Override
    public void accept(ScreenFragment fragment) {
        ChannelPresenter.closeSideMenu(fragment);
    }

    public static ScreenAction<ScreenFragment> getInstance() {
        return INSTANCE;
    }
}
