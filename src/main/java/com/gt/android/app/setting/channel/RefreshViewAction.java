package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


/**
 * Used by handleError, so the full-screen loading hides when the channel flow fails. Its body
 * matches RefreshFragmentAction and UpdateViewAction.
 */
final class RefreshViewAction implements ScreenAction {
    private static final RefreshViewAction INSTANCE;

    private RefreshViewAction() {
    }

    static {
        RefreshViewAction refreshViewAction;
        INSTANCE = refreshViewAction = new RefreshViewAction();
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void accept(Object target) {
        ((SettingFragment) target).hideFullscreenLoading();
    }
}
