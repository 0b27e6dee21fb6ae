package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


/**
 * Stateless singleton. changeLanguage runs it first, before the timer starts, so the full-screen
 * loading shows while the chain runs.
 */
final class FragmentRefreshAction implements ScreenAction {
    private static final FragmentRefreshAction INSTANCE;

    private FragmentRefreshAction() {
    }

    static {
        FragmentRefreshAction fragmentRefreshAction;
        INSTANCE = fragmentRefreshAction = new FragmentRefreshAction();
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void accept(Object target) {
        ((SettingFragment) target).showFullscreenLoading();
    }
}
