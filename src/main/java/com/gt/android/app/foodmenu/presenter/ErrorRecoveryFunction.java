/*
 * Binds a PrivilegePresenter and the error being handled into a Mapper over the current view, so
 * onPrivilegeError runs recoverPrivilege through Optional.map only when a view is present.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;
import com.gt.android.util.function.Mapper;

final class ErrorRecoveryFunction implements Mapper {
    private final PrivilegePresenter presenter;
    private final Throwable error;

    private ErrorRecoveryFunction(PrivilegePresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    public static Mapper create(PrivilegePresenter presenter, Throwable error) {
        return new ErrorRecoveryFunction(presenter, error);
    }

    @Override
    public Object apply(Object arg) {
        // The view argument must be a PrivilegeFragment; the stored error is passed through
        // unchanged.
        return presenter.recoverPrivilege(error, (PrivilegeFragment) arg);
    }
}
