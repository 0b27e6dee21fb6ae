package com.gt.android.app.foodmenu.presenter;

import com.gt.android.util.function.ResultCallable;

/**
 * First step of buildLoadChain. Calling it shows the full-screen loading and yields null as the
 * starting value.
 */
final class PrivilegeCallable implements ResultCallable {
    private final PrivilegePresenter presenter;

    private PrivilegeCallable(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallable create(PrivilegePresenter presenter) {
        return new PrivilegeCallable(presenter);
    }

    @Override
    public Object call() {
        return presenter.fetchPrivilege();
    }
}
