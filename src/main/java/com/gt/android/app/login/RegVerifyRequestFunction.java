package com.gt.android.app.login;

import com.gt.android.app.model.RegistrationInfo;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.util.async.AsyncFunction;

final class RegVerifyRequestFunction implements AsyncFunction {
    private final RegVerifySMSPresenter presenter;
    private final RegistrationInfo userInfo;

    private RegVerifyRequestFunction(final RegVerifySMSPresenter presenter, final RegistrationInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    public static AsyncFunction create(final RegVerifySMSPresenter presenter, final RegistrationInfo userInfo) {
        return new RegVerifyRequestFunction(presenter, userInfo);
    }

    @Override
    public Object apply(final Object p0) {
        // Second step of registerUser. The input must be the previous step's RegisterResult, and
        // the info captured at creation goes with it.
        return presenter.buildRegisterRequest(this.userInfo, (TimestampedResponse.MemberResponse)p0);
    }
}
