/*
 * Second transform in registerUser's chain. It keeps the form given at creation and, when the
 * previous stage resolves with a MemberResponse, returns buildRegisterRequest's promise, which
 * records the registration event and signs in with that form's email and password.
 */
package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

final class RegVerifyRequestFunction implements PromiseStep {
    private final RegVerifySMSPresenter presenter;
    private final RegistrationForm userInfo;

    private RegVerifyRequestFunction(final RegVerifySMSPresenter presenter, final RegistrationForm userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    public static PromiseStep create(final RegVerifySMSPresenter presenter, final RegistrationForm userInfo) {
        return new RegVerifyRequestFunction(presenter, userInfo);
    }

    @Override
    public Promise apply(final Object p0) {
        return presenter.buildRegisterRequest(this.userInfo, (TimestampedResponse.MemberResponse)p0);
    }
}
