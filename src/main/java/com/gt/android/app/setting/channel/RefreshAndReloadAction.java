/*
 * Stateless singleton view step that resetView runs as the last success step of changeLanguage. It
 * ends the full-screen loading shown when the change began, then leaves for the home screen.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


final class RefreshAndReloadAction implements ScreenAction {
    private static final RefreshAndReloadAction INSTANCE;

    private RefreshAndReloadAction() {
    }

    static {
        RefreshAndReloadAction refreshAndReloadAction;
        INSTANCE = refreshAndReloadAction = new RefreshAndReloadAction();
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }


    @Override
    public void accept(Object target) {
        // Any target that is not a SettingFragment throws ClassCastException.
        final SettingFragment view = (SettingFragment)target;
        // Order matters: the full-screen loading hides first, then navigateHome leaves the
        // settings screen.
        view.hideFullscreenLoading();
        view.navigateHome();
    }
}
