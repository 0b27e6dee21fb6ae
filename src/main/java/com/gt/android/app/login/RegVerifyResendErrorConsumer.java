/*
 * Attached by buildRegisterRequest to the sign-in promise's errors; it casts the failure to
 * Throwable and passes it to markResendFailed, which sets loginFailed and schedules leaving the
 * screen.
 */
package com.gt.android.app.login;

import com.gt.android.promise.ResultConsumer;

final class RegVerifyResendErrorConsumer implements ResultConsumer {
    private final RegVerifySMSPresenter presenter;

    private RegVerifyResendErrorConsumer(final RegVerifySMSPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(final RegVerifySMSPresenter presenter) {
        return new RegVerifyResendErrorConsumer(presenter);
    }

    @Override
    public void accept(final Object p0) {
        presenter.markResendFailed((Throwable)p0);
    }
}
