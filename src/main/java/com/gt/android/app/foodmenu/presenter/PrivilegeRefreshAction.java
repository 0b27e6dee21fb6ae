package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

/**
 * Run after a successful cart update, before the dismiss is scheduled. It hides the fragment's
 * full-screen loading.
 */
final class PrivilegeRefreshAction implements ScreenAction {
    private static final PrivilegeRefreshAction INSTANCE = new PrivilegeRefreshAction();

    private PrivilegeRefreshAction() {

    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((PrivilegeFragment) arg).hideFullscreenLoading();
    }
}
