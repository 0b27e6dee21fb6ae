/*
 * Drives the registration form: it refills the form from the injected ScopeState2, validates
 * input, sends the registration request and, for two service codes, opens dialogs that lead to
 * forgot-password or forgot-email requests. Each chain is built from the small step classes in
 * this package, and those steps call back into the package-private methods here. View work goes
 * through runOnView or scheduleAction, and ScopeState2 carries the last submitted form and a
 * checked flag.
 */
package com.gt.android.app.login;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.api.AuthApi;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.exception.AppException;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;
import com.gt.android.app.util.form.validation.DataValidator;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.Promises;

public class RegisterPresenter extends ChannelPresenter<RegisterFormFragment> {
    // Injected.
    ScopeState2 profileState;

    /**
     * Like profileState, these are set directly by RegisterPresenterFactory, so they stay
     * package-private and are null until injection.
     */
    LanguageStrings strings;

    AuthApi registrationApi;

    @Override
    protected void onFirstAttach(Bundle savedState) {
        super.onFirstAttach(savedState);

        Analytics.setScreen("registration");

        RegistrationForm previousState = profileState.state;

        // Checked only when assertions are enabled; otherwise a null form reaches populateForm.
        assert previousState != null;

        runOnView(RegisterStartAction.create(previousState));
    }

    public void register(final RegistrationForm form) {
        // Missing fields end here with an alert and no request; otherwise full-screen loading is
        // shown before the chain starts.
        if (!form.validateMissingFields().isValid()) {
            runOnView(HideRegisterFormAction.getInstance());
            return;
        } else {
            runOnView(ShowRegisterFormOnErrorAction.getInstance());
        }

        // The producer resolves with the form, or rejects with an AppException holding the
        // localized first validation error. After that, verifyUser is sent, the form is saved, and
        // recover routes any failure to handleRegisterError.
        Promises.fromProducer(new AbstractPromise<RegistrationForm>() {
            @Override
            public void execute(PromiseCallback<RegistrationForm> task) {
                DataValidator validator = form.validateRegistration();

                if (!validator.isValid()) {
                    String message = strings.getString(validator.getFirstError());

                    task.onReject(new AppException(message));
                } else {
                    task.onResolve(form);
                }
            }
        }).thenAccept(RegisterRequestAction.create(this))
          .onFinally(SaveRegisterStateAction.create(this, form))
          .recover(RegisterFailureHandler.create(this, form))
          .join();
    }

    /**
     * Loading is hidden first. Code 110 opens registerWithEmail with the full phone number and 111
     * opens forgotEmail with the email; anything else, including a null code or another error
     * type, goes to mapError.
     */
    Promise handleRegisterError(final RegistrationForm form, Throwable error) {
        runOnView(ShowRegisterFormAction.getInstance());

        if (error instanceof WebServiceError) {
            Integer code = ((WebServiceError)error).getServiceCodeAsInt();

            if (code != null) {
                switch (code) {
                    case 110 :
                        return registerWithEmail(form.getFullPhoneNumber());
                    case 111 :
                        return forgotEmail(form.email);
                }
            }
        }

        return mapError(error);
    }

    /**
     * Returns null without a view. Otherwise the chain is: mobile-registered dialog, forgetEmail
     * with the phone number on a positive answer, the forgot-email alert, onRegisterDone in
     * onFinally and handleEmailError in recover.
     */
    Promise registerWithEmail(final String phoneNumber) {
        RegisterFormFragment view = getView();
        return (view != null) ?
                view.showMobileRegisteredDialog()
                    .thenTransform(RegisterEmailMapper.create(this, phoneNumber))
                    .thenTransform(ForgotPasswordMapper.create(this))
                    .onFinally(RegisterDoneAction.create(this))
                    .recover(RegisterErrorMapper.create(this)) :
                null;
    }

    /**
     * Any non-positive answer returns a new deferred instead of calling forgetPassword.
     */
    Promise registerEmail(final String email, DialogPromise.Result result) {
        if (result.isPositive()) {
            return registrationApi.forgetPassword(email);
        } else {
            return Promises.newDeferred();
        }
    }

    /**
     * The value is the phone number passed on from registerWithEmail; forgetEmail is called only
     * on a positive answer.
     */
    Promise checkEmailAvailable(String phoneNumber, DialogPromise.Result result) {
        if (result.isPositive()) {
            return registrationApi.forgetEmail(phoneNumber);
        } else {
            return Promises.newDeferred();
        }
    }

    /**
     * Same shape as registerWithEmail but for the email case, ending in showRegisterForm and
     * handleForgotError.
     */
    Promise forgotEmail(final String email) {
        RegisterFormFragment view = getView();

        return (view != null) ?
                view.showEmailRegisteredDialog()
                    .thenTransform(RegisterEmailAction.create(this, email))
                    .thenTransform(ForgotEmailAlertAction.create(this))
                    .onFinally(RegisterCompleteAction.create(this))
                    .recover(RegisterFailureMapper.create(this)) :
                null;
    }

    /**
     * The response is not read; only the localized message is shown, and null comes back when no
     * view is attached.
     */
    Promise onForgotPasswordAlert(TimestampedResponse.MessageResponse result) {
        RegisterFormFragment view = getView();

        String message = strings.getString("forgot_password_successful_alert");

        return (view != null) ? view.showDismissibleAlert(message) : null;
    }

    Promise onForgotEmailAlert(TimestampedResponse.MessageResponse result) {
        RegisterFormFragment view = getView();

        String message = strings.getString("forgot_email_alert");

        return (view != null) ? view.showDismissibleAlert(message) : null;
    }

    void showRegisterForm() {
        profileState.checked = true;

        scheduleAction(ShowLoadingAction.getInstance());
    }

    /**
     * Stores the form for the next onFirstAttach, then hides loading and posts a
     * RegisterTnCFactory through ShowRegisterErrorAction.
     */
    void saveProfileState(RegistrationForm form) {
        profileState.state = form;

        runOnView(ShowRegisterErrorAction.getInstance());
    }

    void sendRegisterRequest(RegistrationForm form) {
        registrationApi.verifyUser(form.username, form.email, form.mobileNumber, false, null)
                       .getNow();
    }

    void onRegisterDone() {
        profileState.checked = true;

        scheduleAction(HideLoadingAction.getInstance());
    }

    Promise handleForgotError(Throwable error) {
        return mapError(error);
    }

    Promise handleEmailError(Throwable error) {
        return mapError(error);
    }
}
