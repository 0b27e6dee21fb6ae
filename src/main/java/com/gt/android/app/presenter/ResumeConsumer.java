package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Stateless, shared instance; shows the full-screen loading before the chosen channel loads.
 */
final class ResumeConsumer implements ScreenAction {

    private static final ResumeConsumer INSTANCE = new ResumeConsumer();

    private ResumeConsumer() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((ScreenFragment) value).showFullscreenLoading();
    }
}
