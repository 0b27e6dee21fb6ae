package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless, shared instance; hides the full-screen loading before the time picker opens.
 */
final class PauseConsumer implements ScreenAction {

    private static final PauseConsumer INSTANCE = new PauseConsumer();

    private PauseConsumer() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((ScreenFragment) value).hideFullscreenLoading();
    }
}
