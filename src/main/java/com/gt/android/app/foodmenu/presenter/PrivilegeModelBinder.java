package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

/**
 * Run after a reload. Unlike PrivilegeFragmentBinder, it also hides the full-screen loading before
 * rebinding.
 */
final class PrivilegeModelBinder implements ScreenAction {
    private final PrivilegePresenter presenter;

    private PrivilegeModelBinder(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(PrivilegePresenter presenter) {
        return new PrivilegeModelBinder(presenter);
    }

    @Override
    public void accept(Object arg) {
        presenter.bindPrivilegeFragment((PrivilegeFragment) arg);
    }
}
