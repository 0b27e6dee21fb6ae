/*
 * Promise step bound to a ForgetEmailPresenter: each MessageResponse it receives goes to
 * loadResult, and that method's return value becomes the step's output.
 */
package com.gt.android.app.login;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.PromiseStep;

final class ForgotEmailMapper implements PromiseStep {
    private final ForgetEmailPresenter presenter;

    private ForgotEmailMapper(ForgetEmailPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep create(ForgetEmailPresenter presenter) {
        return new ForgotEmailMapper(presenter);
    }

    @Override
    public Object apply(Object input) {
        // Input that is not a MessageResponse fails this cast with ClassCastException.
        return presenter.loadResult((TimestampedResponse.MessageResponse)input);
    }
}
