package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


/**
 * Stateless singleton run by reloadCurrentView. It hides the full-screen loading before the logout
 * dispatch is queued on the event bus.
 */
final class RefreshFragmentAction implements ScreenAction {
    private static final RefreshFragmentAction INSTANCE;

    private RefreshFragmentAction() {
    }

    static {
        RefreshFragmentAction refreshFragmentAction;
        INSTANCE = refreshFragmentAction = new RefreshFragmentAction();
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void accept(Object target) {
        ((SettingFragment) target).hideFullscreenLoading();
    }
}
