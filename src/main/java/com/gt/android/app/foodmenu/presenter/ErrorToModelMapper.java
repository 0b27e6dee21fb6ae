/*
 * Recovery step at the end of buildLoadChain: it passes any failure to onLoadError, which hides
 * the loading and returns mapError's promise as the chain's result.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.promise.ResultFunction;

final class ErrorToModelMapper implements ResultFunction {
    private final PrivilegePresenter presenter;

    private ErrorToModelMapper(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(PrivilegePresenter presenter) {
        return new ErrorToModelMapper(presenter);
    }

    @Override
    public Object apply(Object arg) {
        return presenter.onLoadError((Throwable) arg);
    }
}
