/*
 * Drives the forgot-password screen. forgetPassword shows loading, sends the email through
 * accountRepository, maps success to the fragment's success alert, resets the view and navigates
 * back. Failures are routed to onError, and completion is logged. accountRepository must be
 * injected by ForgetPasswordInjector before forgetPassword runs.
 */
package com.gt.android.app.login;

import android.os.Bundle;

import com.gt.android.app.api.AuthApi;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.util.Logger;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class ForgetPasswordPresenter extends ChannelPresenter<ForgetPasswordFragment>
{
    /**
     * Set by ForgetPasswordInjector from the AuthApi provider; package-private so that injector
     * can assign it.
     */
    AuthApi         accountRepository;

    @Override
    protected void onFirstAttach (Bundle instanceState)
    {
        super.onFirstAttach(instanceState);
    }

    Promise buildRequest (TimestampedResponse.MessageResponse response)
    {
        // With a view, the result is the fragment's createSuccessAlert value; otherwise a new
        // deferred from Promises is returned, so the chain still receives a promise.
        return (Promise) Optional.of(getView())
                       .map(PasswordFragmentQuery.getInstance())
                       .orElse(Promises.<Void>newDeferred());
    }

    /**
     * Reached through PasswordFinallyHandler as the last step of the chain; it only writes a debug
     * log tagged with getName().
     */
    void finallyDo (final DialogPromise.Result result, Throwable error, boolean canceled)
    {
        Logger.debug(getName(), "forgetPassword finallyDo");
    }

    /**
     * Runs when the request settles: hides the full-screen loading, then schedules closing through
     * the EventBus.
     */
    void resetState ()
    {
        runOnView(PasswordFragmentDismissAction.getInstance());

        scheduleAction(UiCloseAction.getInstance());
    }

    /**
     * Shows the full-screen loading first, then chains mapping, reset, error recovery and logging,
     * in that order.
     */
    public void forgetPassword (final String email)
    {
        runOnView(PasswordFragmentExitAction.getInstance());

        accountRepository.forgetPassword(email).thenTransform(PasswordRequestMapper.create(this))
                    .onFinally(PasswordRequestRunner.create(this))
                    .recover(PasswordErrorMapper.create(this))
                    .whenComplete(PasswordFinallyHandler.create(this))
                    .join();
    }

    /**
     * Hides the full-screen loading before handing the error to mapError.
     */
    Promise onError (Throwable error)
    {
        runOnView(PasswordFragmentResetAction.getInstance());

        return mapError(error);
    }
}
