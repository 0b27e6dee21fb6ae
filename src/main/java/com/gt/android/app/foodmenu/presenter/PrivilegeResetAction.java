package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

/**
 * Run at the start of load(), before the request is sent. It shows the fragment's full-screen
 * loading.
 */
final class PrivilegeResetAction implements ScreenAction {
    private static final PrivilegeResetAction INSTANCE = new PrivilegeResetAction();

    private PrivilegeResetAction() {

    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((PrivilegeFragment) arg).showFullscreenLoading();
    }
}
