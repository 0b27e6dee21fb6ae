/*
 * Drives the SMS step of registration around shared ScopeState2 state that holds the form, the
 * time of the last code send and a failure flag. onFirstAttach shows the stored phone, then either
 * requests a code or resumes the countdown from the stored send time. requestSmsCode refuses a new
 * send within 30 seconds of the last one. registerUser stores the form and chains LoginAction,
 * buildRegisterRequest, a finally step calling finishRegistration and a recovery through
 * onRequestError. The static helpers are the bodies that the shared action objects call.
 */
package com.gt.android.app.login;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;
import com.gt.android.util.ImageUtils;
import com.gt.android.util.DateUtils;
import com.gt.android.util.DeviceInfo;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;

import java.io.File;
import java.util.Date;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the SMS verification step of registration.
 */
public class RegVerifySMSPresenter extends ChannelPresenter<RegVerifySMSFragment> {

    /**
     * requestSmsCode dereferences state.state for the phone number, so the form must be stored
     * before a code is requested; a null timestamp means no send has been recorded.
     */
    ScopeState2 state;

    AuthApi authService;
    LoginManager verifyService;

    // Shows the remaining milliseconds rounded up to whole seconds.
    static void resumeResendCountdown(long remainingMs, RegVerifySMSFragment fragment) {
        // Dividing by 1000.0 keeps the fraction so ceil can round up: 1 ms left shows 1, where
        // integer division would show 0.
        fragment.startResendCountdown((int) Math.ceil(remainingMs / 1000.0));
    }

    static void hideProgressAfterRegisterError(RegVerifySMSFragment fragment) {
        fragment.hideProgress();
    }

    static void goBackAfterSignInFailure(EventBus activity) {
        activity.goBack();
    }

    static void completeRegistration(RegVerifySMSFragment fragment) {
        fragment.hideProgress();
        fragment.navigateBack();
    }

    static void hideProgressAfterSignInFailure(RegVerifySMSFragment fragment) {
        fragment.hideProgress();
    }

    static void showProgressBeforeRegister(RegVerifySMSFragment fragment) {
        fragment.showProgress();
    }

    static void hideProgressAfterCodeRequest(RegVerifySMSFragment fragment) {
        fragment.hideProgress();
    }

    static void startResendCountdown(RegVerifySMSFragment fragment) {
        fragment.startResendCountdown(30);
    }

    static void showProgressBeforeCodeRequest(RegVerifySMSFragment fragment) {
        fragment.showProgress();
    }

    static void showCodeResentAlert(RegVerifySMSFragment fragment) {
        fragment.showCodeResentAlert();
    }

    /**
     * Method to fire the user registration and activation.
     *
     * @param info - user information
     */
    public void registerUser(final RegistrationForm info) {
        runOnView(VerifySmsResumer.getInstance());
        // The form is stored before the chain starts, so showProfile and requestSmsCode read the
        // same data while registration runs.
        state.state = info;
        Promises.fromProducer(new AbstractPromise<RegistrationForm>() {
            @Override
            public void execute(final PromiseCallback<RegistrationForm> obs) {
                obs.onResolve(info);
            }
        })
        .thenTransform(LoginAction.create(this, info))
        .thenTransform(RegVerifyRequestFunction.create(this, info))
        .onFinally(RegVerifyFinishAction.create(this))
        .recover(RegVerifyErrorMapper.create(this))
        .join();
    }

    /**
     * Requests a new verification code, at most once every 30 seconds.
     */
    public void requestSmsCode() {
        final Date sendDate = new Date();
        // With the last send 12000 ms ago, 12000 < 30000 and only the alert shows; at exactly
        // 30000 ms a new code is sent, and a null timestamp always sends.
        if (state.timestamp != null
                && sendDate.getTime() - state.timestamp.getTime() < 30000L)
        {
            runOnView(RegVerifyRestoreConsumer.getInstance());
            return;
        }
        runOnView(VerifySmsRetrier.getInstance());
        // The timestamp is set before the request answers, so a second call within 30 seconds is
        // refused even while this one is pending, and a failed send still starts the window.
        state.timestamp = sendDate;
        authService.registerRequest(state.state.getFullPhoneNumber(), false)
            .onSuccess(ProfileSaveAction.create(this, sendDate))
            .recover(ErrorMapper.create(this))
            .whenComplete(ResultHandler.create(this))
            .join();
    }

    @Override
    protected void onFirstAttach(final Bundle params) {
        super.onFirstAttach(params);
        runOnView(RegVerifySMSViewConsumer.create(this));
        if (state.timestamp == null)
            requestSmsCode();
        else {
            final Date endDate = new Date();
            // Remaining time is last send + 30000 - now; a send 18000 ms ago leaves 12000 ms, a
            // 12-second countdown. At zero or below, nothing starts and no code is requested.
            final long ms = state.timestamp.getTime()
                    + 30000L - endDate.getTime();
            if (ms > 0L)
                runOnView(RegVerifyCountdownConsumer.create(ms));
        }
    }

    /**
     * Tracks how the user registered, then requests with the new account's credentials.
     *
     * @param info - current user information.
     * @param reg - result of the registration
     */
    Promise buildRegisterRequest(final RegistrationForm info, final TimestampedResponse.MemberResponse reg) {
        // A null or empty referrer is tracked as email_reg and any other value as fb_reg, both
        // with the form's trackingLabel.
        if (state.state.referrer == null || state.state.referrer.equals(""))
            Analytics.setEvent("registration", "email_reg", state.state.trackingLabel);
        else
            Analytics.setEvent("registration", "fb_reg", state.state.trackingLabel);
        // Sign-in uses the email and password of info, the form this chain was built with; its
        // failures go to markResendFailed.
        return verifyService.signIn(info.email, info.password)
                .onError(RegVerifyResendErrorConsumer.create(this));
    }

    /**
     * Sends the registration, with the avatar written to a temporary PNG file and attached if one is set.
     *
     * @param original - user information the registration was started with.
     * @param info - user information to send.
     */
    Promise requestRegistration(final RegistrationForm original, final RegistrationForm info) {
        // Male maps to m and Female to f; any other value, null included, stays na.
        String gender = "na";
        if (info.gender == RegistrationForm.Gender.Male)
            gender = "m";
        else if (info.gender == RegistrationForm.Gender.Female)
            gender = "f";
        MultipartBody.Part avatarCrop = null;
        if (info.avatar != null) {
            // getView() is dereferenced, so a view must be attached whenever an avatar is set; the
            // name mixes the current time with a random number to keep temporary files apart.
            final File cropped = new File(getView().getContext().getExternalFilesDir(null),
                    String.format("tmp-cropped-%d-%d.png", System.currentTimeMillis(),
                            new Random().nextInt(1000000000)));
            // The bitmap is written before the part is built, because the request body is created
            // from that file.
            ImageUtils.saveBitmap(cropped.getAbsolutePath(), info.avatar);
            avatarCrop = MultipartBody.Part.createFormData("profilePic", cropped.getName(),
                    RequestBody.create(MediaType.parse("image/png"), cropped));
        }
        // The year is fixed, so a birthday on 7 March is sent as 20000307; the argument after
        // subscribed is the negation of original.agreedToTerms.
        return authService.register(info.referrer, info.username, gender,
            "2000" + DateUtils.formatDate(info.birthday, "MMdd"), info.email, info.password, info.mobileNumber,
                info.address, DeviceInfo.getSerial(), "", info.subscribed, !original.agreedToTerms, avatarCrop,
                false, null);
    }

    void onVerifyFailure(final TimestampedResponse.CodeResponse r, final Throwable e, final boolean retry) {
        runOnView(RegVerifyStatusConsumer.getInstance());
    }

    void onCodeSent(final Date sendDate, final TimestampedResponse.CodeResponse result) {
        // Records the given send time as the last send, then starts the 30-second countdown.
        state.timestamp = sendDate;
        runOnView(RegVerifyCodeSentConsumer.getInstance());
    }

    Promise onRequestError(final Throwable error) {
        // Progress is hidden before the error is mapped, so a failed registration does not leave
        // the indicator up.
        runOnView(RegVerifyRefreshConsumer.getInstance());
        return mapError(error);
    }

    void markResendFailed(final Throwable t) {
        state.loginFailed = true;
        runOnView(RegVerifyCleanupConsumer.getInstance());
        scheduleAction(RegVerifyDialogConsumer.getInstance());
    }

    Promise onSendError(final Throwable error) {
        return mapError(error);
    }

    void showProfile(final RegVerifySMSFragment fragment) {
        fragment.showPhone(state.state);
    }

    void finishRegistration() {
        runOnView(RegVerifyCompleteConsumer.getInstance());
    }

}
