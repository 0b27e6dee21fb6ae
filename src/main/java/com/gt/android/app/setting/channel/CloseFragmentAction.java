package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


/**
 * Stateless singleton run on the view at the start of startChannelFlow. It shows the full-screen
 * loading before the login check.
 */
final class CloseFragmentAction implements ScreenAction {
    private static final CloseFragmentAction INSTANCE;

    private CloseFragmentAction() {
    }

    static {
        CloseFragmentAction closeFragmentAction;
        INSTANCE = closeFragmentAction = new CloseFragmentAction();
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void accept(Object target) {
        ((SettingFragment) target).showFullscreenLoading();
    }
}
