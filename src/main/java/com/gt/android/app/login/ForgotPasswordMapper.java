/*
 * Promise step that passes a MessageResponse to RegisterPresenter.onForgotEmailAlert, whose alert
 * promise (or null without a view) becomes the output; registerWithEmail chains it after the
 * forgetEmail request.
 */
package com.gt.android.app.login;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.PromiseStep;

final class ForgotPasswordMapper implements PromiseStep {
    private final RegisterPresenter presenter;

    private ForgotPasswordMapper(RegisterPresenter p) {
        presenter = p;
    }

    public static PromiseStep create(RegisterPresenter p) {
        return new ForgotPasswordMapper(p);
    }

    @Override
    public Object apply(Object input) {
        return presenter.onForgotEmailAlert((TimestampedResponse.MessageResponse)input);
    }
}
