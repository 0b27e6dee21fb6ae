package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless, shared instance; shows the full-screen loading at the start of refreshOrder.
 */
final class HideConsumer implements ScreenAction {
    private static final HideConsumer INSTANCE = new HideConsumer();

    private HideConsumer() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((ScreenFragment) value).showFullscreenLoading();
    }
}
