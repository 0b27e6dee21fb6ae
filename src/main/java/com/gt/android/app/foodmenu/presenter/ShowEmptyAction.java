package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

/**
 * Stateless action run when the reload chain fails. It hides the fragment's full-screen loading.
 */
final class ShowEmptyAction implements ScreenAction {
    private static final ShowEmptyAction INSTANCE = new ShowEmptyAction();

    private ShowEmptyAction() {

    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((PrivilegeFragment) arg).hideFullscreenLoading();
    }
}
