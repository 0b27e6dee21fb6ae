package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

/**
 * Stateless action run at the start of each reload chain. It shows the fragment's full-screen
 * loading.
 */
final class PrivilegeCleanAction implements ScreenAction {
    private static final PrivilegeCleanAction INSTANCE = new PrivilegeCleanAction();

    private PrivilegeCleanAction() {

    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((PrivilegeFragment) arg).showFullscreenLoading();
    }
}
