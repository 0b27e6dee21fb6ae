/*
 * Stateless singleton ScreenAction that passes each fragment to the static
 * ChannelPresenter.stopBusy; the private constructor leaves getInstance as the only way to reach
 * it.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

final class ScreenOpenAction implements ScreenAction<ScreenFragment> {

    private static final ScreenOpenAction INSTANCE = new ScreenOpenAction();

    private ScreenOpenAction() {
    }

    @Override
    public void accept(ScreenFragment fragment) {
        ChannelPresenter.stopBusy(fragment);
    }

    public static ScreenAction<ScreenFragment> getInstance() {
        return INSTANCE;
    }
}
