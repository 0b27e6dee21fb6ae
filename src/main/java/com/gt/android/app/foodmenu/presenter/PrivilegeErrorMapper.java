/*
 * Recovery step of load(): passes a failure from submitting or checking the cart to
 * onPrivilegeError, whose returned promise takes the place of the failed result.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class PrivilegeErrorMapper implements ResultFunction {
    private final PrivilegePresenter presenter;

    private PrivilegeErrorMapper(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(PrivilegePresenter presenter) {
        return new PrivilegeErrorMapper(presenter);
    }

    @Override
    public Object apply(Object arg) {
        return presenter.onPrivilegeError((Throwable) arg);
    }
}
