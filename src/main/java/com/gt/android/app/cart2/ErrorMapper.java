/*
 * Adapts an EditFailPresenter to the promise recovery interface: apply casts the failure value to
 * Throwable and returns whatever the presenter's handleError produces for it.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class ErrorMapper implements ResultFunction {
    private final EditFailPresenter presenter;

    private ErrorMapper(final EditFailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(final EditFailPresenter presenter) {
        return new ErrorMapper(presenter);
    }

    @Override
    public Object apply(final Object throwable) {
        return presenter.handleError((Throwable) throwable);
    }
}
