/*
 * Presents the forgotten-email screen. sendResetEmail turns progress on through a shared action,
 * then chains the AuthApi call through a transform, a finally step and a recovery step, each built
 * from a small helper class bound to this presenter. The package-level static helpers are the
 * bodies that the shared action objects call with the fragment or the activity. onRequestError
 * runs a view action before handing the failure to the inherited mapError.
 */
package com.gt.android.app.login;

import android.os.Bundle;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

/**
 * Presenter for the forget email screen.
 */
public class ForgetEmailPresenter extends ChannelPresenter<ForgetEmailFragment> {
    AuthApi authService;

    static void hideProgressAfterError(ForgetEmailFragment fragment) {
        fragment.hideProgress();
    }

    /**
     * Calls goBack twice in a row, so two screens are left, not one.
     */
    static void goBackTwoScreens(EventBus activity) {
        activity.goBack();
        activity.goBack();
    }

    static void hideProgressAfterSend(ForgetEmailFragment fragment) {
        fragment.hideProgress();
    }

    static Promise showSentAlert(ForgetEmailFragment fragment) {
        return fragment.showDismissibleAlert("Sent successfully. Please check email.");
    }

    static void showProgressBeforeSend(ForgetEmailFragment fragment) {
        fragment.showProgress();
    }

    @Override
    protected void onFirstAttach(Bundle params) {
        super.onFirstAttach(params);
    }

    /**
     * Shows the success message if a view is attached, else falls back to a new deferred promise.
     */
    Promise loadResult(final TimestampedResponse.MessageResponse stashed) {
        return (Promise) Optional.of(getView())
                .map(EmailFragmentQuery.getInstance())
                .orElse(Promises.newDeferred());
    }

    void initialize() {
        runOnView(EmailFragmentResumeAction.getInstance());
        scheduleAction(UiDismissAction.getInstance());
    }

    /**
     * Requests the reset email.
     * @param loginName user's email address.
     */
    public void sendResetEmail(final String loginName) {
        // Progress is switched on before the request is issued, so it stays visible for the whole
        // round trip.
        runOnView(ForgetEmailErrorConsumer.getInstance());
        authService.forgetEmail(loginName)
                .thenTransform(ForgotEmailMapper.create(this))
                .onFinally(ReturnLoginRunnable.create(this))
                .recover(ThrowableMapper.create(this))
                .join();
    }

    /**
     * Hides the progress and maps the error.
     */
    Promise onRequestError(final Throwable error) {
        // The view action runs first; the promise returned is whatever the inherited mapError
        // builds from the failure.
        runOnView(EmailFragmentStartAction.getInstance());
        return mapError(error);
    }
}
