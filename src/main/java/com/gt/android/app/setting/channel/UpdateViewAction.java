package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


/**
 * Runs in reportLoadFailure after the language is shown. It hides the full-screen loading before
 * the error is mapped.
 */
final class UpdateViewAction implements ScreenAction {
    private static final UpdateViewAction INSTANCE;

    private UpdateViewAction() {
    }

    static {
        UpdateViewAction updateViewAction;
        INSTANCE = updateViewAction = new UpdateViewAction();
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void accept(Object target) {
        ((SettingFragment) target).hideFullscreenLoading();
    }
}
