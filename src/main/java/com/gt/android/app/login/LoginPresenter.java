/*
 * Drives a login screen by doing work on promises and handing each outcome to the view through
 * runOnView. login needs both fields to be non-empty. It then chains an email check from
 * authService.clearCredentials, a sign-in step built by LoginRequestFunction, a success consumer
 * and an error mapper, and ends with join. fetchEmailStatus runs only the email check.
 * sessionStore and authService are never assigned in this class, so they must be set before
 * onFirstAttach or any request runs. The session store's checked flag is shared state that an
 * attach consumes once.
 */
package com.gt.android.app.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

public class LoginPresenter extends ChannelPresenter<LoginFragment> {
    LoginRouter router;
    ScopeState2 sessionStore;
    LoginManager authService;

    public LoginPresenter(LoginRouter initialRouter) {
        router = initialRouter;
    }

    @Override
    protected void onFirstAttach(Bundle arguments) {
        super.onFirstAttach(arguments);
        runOnView(LoginHandleConsumer.create(this));
        // checked is consumed here. Clearing it before scheduling the reset means any later attach
        // or reattach skips the reset until something sets the flag again.
        if (sessionStore.checked) {
            sessionStore.checked = false;
            runOnView(LoginResetConsumer.getInstance());
        }
    }

    @Override
    protected void onReattach(Bundle arguments) {
        super.onReattach(arguments);
        // Reattach reruns the whole first-attach routine, so the handle consumer is scheduled
        // again and a pending checked flag is still honored.
        onFirstAttach(arguments);
    }

    public LoginRouter getRouter() {
        return router;
    }

    void bindRouter(LoginFragment view) {
        view.updateGuestButton(router);
    }

    public void setCurrentUser(RegistrationForm form) {
        // reset runs first, so the new form is stored after whatever reset clears and is not wiped
        // by it.
        sessionStore.reset();
        sessionStore.state = form;
    }

    public void login(String username, String password) {
        // Log in only when both email and password are provided
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // This view action is scheduled before the request starts, so it comes ahead of every
            // result or error callback for this attempt.
            runOnView(LoginCloseConsumer.getInstance());

            // Passing true as checkResult makes this the full path. The email check's Boolean goes
            // to LoginRequestFunction, which is built with both credentials, and recover sends any
            // failure to LoginErrorMapper.
            requestLogin(username, true)
                    .thenTransform(LoginRequestFunction.create(this, username, password))
                    .onSuccess(LoginResultConsumer.create(this))
                    .recover(LoginErrorMapper.create(this))
                    .join();
        } else {
            // A null or empty username or password ends here and no request is made.
            runOnView(LoginShowConsumer.getInstance());
        }
    }

    public void fetchEmailStatus(String email) {
        // Uses the same email check as login, but passes false as checkResult and adds no sign-in
        // step, so only the flag and failure consumers attached in requestLogin run.
        requestLogin(email, false).join();
    }

    private Promise<Boolean> requestLogin(String email, boolean checkResult) {
        // Both login paths share these two consumers: LoginFlagConsumer receives the Boolean
        // result and LoginFailureConsumer receives any error.
        return authService.clearCredentials(email, checkResult).thenAccept(LoginFlagConsumer.create(this))
                .onError(LoginFailureConsumer.create(this));
    }

    Promise loginWithCredentials(String email, String password, Boolean result) {
        Promise<UserSession> request;
        // A false result skips sign-in, schedules the dismiss action and returns a fresh deferred
        // from Promises instead of a sign-in request.
        if (result) {
            request = authService.signIn(email, password);
        } else {
            runOnView(LoginDismissConsumer.getInstance());
            request = Promises.newDeferred();
        }
        return request;
    }

    void onError(Throwable error) {
        runOnView(LoginViewUpdateConsumer.getInstance());
    }

    Promise handleLoginError(Throwable error) {
        // The retry action is scheduled for every error, before the code check decides which
        // promise is returned.
        runOnView(LoginRetryConsumer.getInstance());
        Promise result;
        // Service error code 143 is handled here instead of being passed on
        if (error instanceof WebServiceError && ((WebServiceError) error).getServiceCode()
                .equals("143")) {
            runOnView(LoginRefreshConsumer.getInstance());
            // For code 143 a new deferred is returned in place of mapError's promise.
            result = Promises.newDeferred();
        } else {
            // Any other error goes to the inherited mapError, including a WebServiceError with a
            // different code.
            result = mapError(error);
        }
        return result;
    }

    void showLoginResult(Boolean result) {
        runOnView(LoginErrorConsumer.create(result));
    }

    void showUser(UserSession session) {
        runOnView(LoginMessageConsumer.getInstance());
    }

    // View actions run by the scheduled login callbacks
    static void resetEmailStatus(LoginFragment fragment) {
        // The Boolean cast selects the Boolean overload of showLoginHint for the null argument.
        fragment.showLoginHint((Boolean) null);
    }

    static void applyEmailStatus(Boolean status, LoginFragment fragment) {
        fragment.showLoginHint(status);
    }

    static void hideProgress(LoginFragment fragment) {
        fragment.hideProgress();
    }

    static void finishLogin(LoginFragment fragment) {
        fragment.hideProgress();
        fragment.onCustomizeRequested();
    }

    static void finishUnregisteredEmail(LoginFragment fragment) {
        fragment.hideProgress();
        fragment.showRegisterMethods();
    }

    static void showProgress(LoginFragment fragment) {
        fragment.showProgress();
    }

    static void showMissingInputError(LoginFragment fragment) {
        fragment.showMissingFieldAlert();
    }

    static void showNotice(LoginFragment fragment) {
        fragment.clearInputs();
    }
}
