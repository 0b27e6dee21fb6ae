package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

/**
 * Stateless action run first on every privilege error, before the error is inspected. It hides
 * the full-screen loading.
 */
final class LoadingHideAction implements ScreenAction {
    private static final LoadingHideAction INSTANCE = new LoadingHideAction();

    private LoadingHideAction() {

    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object arg) {
        ((PrivilegeFragment) arg).hideFullscreenLoading();
    }
}
