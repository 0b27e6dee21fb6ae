/*
 * Promise step that hands a MessageResponse to RegisterPresenter.onForgotPasswordAlert and returns
 * its result; RegisterPresenter.forgotEmail chains it after the forgetPassword request made
 * through RegisterEmailAction.
 */
package com.gt.android.app.login;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.PromiseStep;

final class ForgotEmailAlertAction implements PromiseStep {
    private final RegisterPresenter presenter;

    private ForgotEmailAlertAction(RegisterPresenter p) {
        presenter = p;
    }

    public static PromiseStep create(RegisterPresenter p) {
        return new ForgotEmailAlertAction(p);
    }

    @Override
    public Object apply(Object input) {
        return presenter.onForgotPasswordAlert((TimestampedResponse.MessageResponse)input);
    }
}
