/*
 * ScreenAction run on first attach that shows the presenter's current model and quantity copy in
 * the PrivilegeFragment. Unlike PrivilegeModelBinder, it leaves the full-screen loading as it is.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

final class PrivilegeFragmentBinder implements ScreenAction {
    private final PrivilegePresenter presenter;

    private PrivilegeFragmentBinder(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(PrivilegePresenter presenter) {
        return new PrivilegeFragmentBinder(presenter);
    }

    @Override
    public void accept(Object arg) {
        presenter.showPrivilegeModel((PrivilegeFragment) arg);
    }
}
