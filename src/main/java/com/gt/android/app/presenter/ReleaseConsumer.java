/*
 * Hides the full-screen loading on the screen it receives. onResultError runs it synced, so a
 * background caller waits until it has run or been queued.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless, shared instance; hides the full-screen loading after refreshOrder completes.
 */
final class ReleaseConsumer implements ScreenAction {

    private static final ReleaseConsumer INSTANCE = new ReleaseConsumer();

    private ReleaseConsumer() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((ScreenFragment) value).hideFullscreenLoading();
    }
}
