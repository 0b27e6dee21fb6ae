/*
 * Adapts a RegVerifySMSPresenter into a ResultFunction, so a promise chain's failure goes to
 * onSendError and that method's return becomes the recovered value.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultFunction;

final class ErrorMapper implements ResultFunction {
    private final RegVerifySMSPresenter presenter;

    private ErrorMapper(RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultFunction create(RegVerifySMSPresenter presenter) {
        return new ErrorMapper(presenter);
    }

    @Override
    public Object apply(Object error) {
        return presenter.onSendError((Throwable)error);
    }
}
