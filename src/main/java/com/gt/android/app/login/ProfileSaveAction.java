/*
 * Result consumer that forwards a CodeResponse to RegVerifySMSPresenter.onCodeSent, together with
 * a Date fixed when the consumer was created.
 */
package com.gt.android.app.login;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.ResultConsumer;

import java.util.Date;

final class ProfileSaveAction implements ResultConsumer {
    private final RegVerifySMSPresenter presenter;

    /**
     * Captured in create rather than at delivery, so onCodeSent receives the caller's chosen time,
     * not the moment the response arrives.
     */
    private final Date date;

    private ProfileSaveAction(RegVerifySMSPresenter presenter, Date date) {
        this.presenter = presenter;
        this.date = date;
    }

    public static ResultConsumer create(RegVerifySMSPresenter presenter, Date date) {
        return new ProfileSaveAction(presenter, date);
    }

    @Override
    public void accept(/* TimestampedResponse.CodeResponse */ Object response) {
        presenter.onCodeSent(date, (TimestampedResponse.CodeResponse)response);
    }
}
