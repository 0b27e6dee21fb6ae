/*
 * Login screen that takes an email and password, reports whether the typed email is already
 * registered, and offers registration through Facebook or email from a bottom sheet. Taps on
 * login/register and loss of focus on the email field go to the presenter, and public methods such
 * as showLoginHint and showRegisterMethods change the view. The Facebook path chains a login
 * promise with a Graph profile request and a 128x128 avatar request, each filling the shared
 * userInfo form. The finished form is then given to the presenter and announced with a
 * RegisterFormBinder event.
 */
package com.gt.android.app.ui.screen.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.gt.android.listener.ResultCallback;
import com.gt.android.app.MainActivity;
import com.gt.android.app.data.LoyaltyHelper;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.LoginPresenter;
import com.gt.android.app.login.LoginRouter;
import com.gt.android.app.login.di.ForgetPasswordBinder;
import com.gt.android.app.login.di.RegisterFormBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.helper.FacebookLoginHelper;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.ImageLoader;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.bundle.BundleBuilder;
import com.gt.android.promise.AbstractPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseCallback;
import com.gt.android.promise.PromiseError;
import com.gt.android.promise.PromiseWarning;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;
import com.gt.android.ui.component.ActionButton;
import com.gt.android.util.Logger;
import com.pizzahut.ordering.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ScreenLayout(layout = R.layout.login)
public class LoginFragment extends ScreenFragment<LoginPresenter> {
    @Bind(R.id.btnLoginRegister)
    protected ActionButton btnLoginRegister;

    @Bind(R.id.btnGuest)
    protected ActionButton btnGuest;

    @Bind(R.id.txtEmail)
    protected EditText txtEmail;

    @Bind(R.id.txtPw)
    protected EditText txtPw;

    @Bind(R.id.lblErrorHint)
    protected TextView lblErrorHint;

    /**
     * A new form is created on each bottom-sheet choice in loginBySelection and is then filled in
     * place by parseFacebookProfile and setAvatar. Those two methods therefore need
     * loginBySelection to have run first.
     */
    RegistrationForm userInfo;

    public void clearInputs() {
        txtEmail.setText("");
        txtPw.setText("");
    }

    void setAvatar(Bitmap avatar) {
        userInfo.avatar = avatar;
    }

    void onLoginSuccess(RegistrationForm userInfo) {
        // This uses the userInfo field. On both non-error paths of loginBySelection, the form
        // passed in is that same instance.
        getPresenter().setCurrentUser(this.userInfo);
        EventBus.from(this).post(new RegisterFormBinder());
    }

    Promise handleLoginError(Throwable ex) {
        // The presenter's mapped promise is what recover uses in place of a failed Facebook chain.
        return getPresenter().mapError(ex);
    }

    public void updateGuestButton(LoginRouter router) {
        // Only the FromInApp route hides the guest button. Every other route shows it.
        switch (router) {
            case FromInApp:
                btnGuest.setVisibility(View.GONE);
                break;
            default:
                btnGuest.setVisibility(View.VISIBLE);
        }
    }

    void onRegisterOptionSelected(DialogPromise.Result result) {
        // onAlertAction can start an activity or change screens, so it is posted to the UI thread.
        runOnUiThread(() -> onAlertAction(result));
    }

    /**
     * Handles three states. null resets the screen: the hint is hidden and emptied and the button
     * shows the combined login/registration label. true means the email is already registered, so
     * the button reads login. false means it is not registered, so the button reads registration.
     * INVISIBLE keeps the hint's layout space, so the form does not shift between states.
     */
    public void showLoginHint(Boolean status) {
        if (status == null) {
            lblErrorHint.setVisibility(View.INVISIBLE);
            lblErrorHint.setText("");
            btnLoginRegister.setText(localize("login_button_login_registration"));
        } else if (status) {
            lblErrorHint.setVisibility(View.VISIBLE);
            lblErrorHint.setText(localize("login_alert_email_already_registered"));
            btnLoginRegister.setText(localize("login_button_login"));
        } else {
            lblErrorHint.setVisibility(View.VISIBLE);
            lblErrorHint.setText(localize("login_alert_email_not_yet_registered"));
            btnLoginRegister.setText(localize("login_button_registration"));
        }
    }

    void parseFacebookProfile(JSONObject profile) {
        try {
            // The name is required, because getString throws JSONException when it is missing,
            // while email and gender are read with optString.
            userInfo.username = profile.getString("name");
            userInfo.email = profile.optString("email");
            String gender = profile.optString("gender");
            // Any gender value other than "male" is stored as Female.
            if (gender != null) userInfo.gender = "male".equals(gender) ? RegistrationForm.Gender.Male : RegistrationForm.Gender.Female;
            // A null current access token throws NullPointerException here, which the catch below
            // handles like a parse error.
            userInfo.referrer = AccessToken.getCurrentAccessToken().getToken();
        } catch (JSONException | NullPointerException ex) {
            Logger.debugWithThrowable(tag, "parse", ex);
            // Parse failures are logged and replaced by a PromiseWarning thrown into the enclosing
            // promise step.
            throw new PromiseWarning();
        }
    }

    @Override
    public void onContentReady(boolean viewCreated, View contentView, ViewGroup root, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, contentView, root, savedInstanceState);
        ((MainActivity) getActivity()).setRootBackground(getResources().getDrawable(R.drawable.landing_bg));
        // The hint is reset only when viewCreated is true.
        if (viewCreated)
            showLoginHint(null);
    }

    public void onCustomizeRequested() {
        findHostFragment().onCustomizeRequested();
    }

    public void showRegisterMethods() {
        SelectableList<LoginMethod> entries = new SelectableList<LoginMethod>()
                .setLocalizedTitle("register_method_selection")
                .addLocalizedEntry(LoginMethod.Facebook, R.drawable.landing_icon_facebook, "register_method_selection_facebook")
                .addLocalizedEntry(LoginMethod.Email, R.drawable.landing_icon_email, "register_method_selection_email")
                .setEnabled(true);
        // An empty selection is filtered out, so dismissing the sheet goes no further. Otherwise
        // the chosen method produces a form, and onLoginSuccess receives it.
        showBottomSheet(entries).filter(selection -> !selection.isEmpty())
                .thenTransform(selection -> loginBySelection(selection)).onSuccess(form -> onLoginSuccess((RegistrationForm) form)).join();
    }

    public void showNotYetMigratedAlert() {
        DialogPromise.DialogBuilder builder = new DialogPromise.DialogBuilder(getActivityContext()).setTitle(localize("login_alert_not_yet_migrated"))
                .setPositiveText(localize("login_alert_not_yet_migrated_update_button"))
                .setNeutralText(localize("login_alert_not_yet_migrated_continue_as_guest_button"))
                .setMessage(localize("login_alert_not_yet_migrated_cancel_button")).setCancelable(true);
        // The dialog is wrapped as a promise, and the pressed button is handled in
        // onRegisterOptionSelected.
        Promises.wrap(builder.build()).thenAccept(result -> onRegisterOptionSelected(result)).join();
    }

    public void showMissingFieldAlert() {
        showAlert(localize("log_in_registration_alert_missing_field")).join();
    }

    Promise loginBySelection(BottomSheetPromise.Selection selection) {
        // The form is first filled from the typed email and password. On the Facebook path,
        // parseFacebookProfile then writes into this same object.
        userInfo = new RegistrationForm();
        userInfo.email = txtEmail.getText().toString();
        userInfo.password = txtPw.getText().toString();
        switch ((LoginMethod) selection.getValue()) {
            case Facebook:
                return loginWithFacebook();
            case Email:
                // The email method needs no remote call, so the form is resolved at once.
                return new ValuePromise<>(userInfo);
        }
        return null;
    }

    /**
     * The list of allOf results is ignored, because the profile and avatar steps have already
     * stored their data on userInfo.
     */
    RegistrationForm getUserInfo(List list) {
        return userInfo;
    }

    /**
     * Turns FacebookLoginHelper's callback into a promise. Success resolves with null, since only
     * completion matters. A failure rejects with its exception, or with a new PromiseError when
     * there is none.
     */
    Promise<Object> createFacebookLoginObservable() {
        return Promises.fromProducer(new AbstractPromise<Object>() {
            @Override
            public void execute(final PromiseCallback<Object> callback) {
                FacebookLoginHelper.logIn(getActivity(), ((MainActivity) getActivity()).getCallbackManager(),
                        Arrays.asList("public_profile", "email"), new ResultCallback<com.facebook.login.LoginResult, Exception>() {
                    @Override
                    public void onResult(boolean success, com.facebook.login.LoginResult response, Exception ex) {
                        if (success)
                            callback.onResolve(null);
                        else if (ex != null)
                            callback.onReject(ex);
                        else
                            callback.onReject(new PromiseError());
                    }
                });
            }
        });
    }

    /**
     * Resolves with whatever JSON object the Graph "me" callback receives. The requested fields
     * id, name, gender and email cover what parseFacebookProfile reads.
     */
    Promise<JSONObject> fetchFacebookProfile() {
        return Promises.fromProducer(new AbstractPromise<JSONObject>() {
            @Override
            public void execute(final PromiseCallback<JSONObject> callback) {
                GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
                        callback.onResolve(object);
                    }
                });
                Bundle params = new BundleBuilder().putString("fields", "id,name,gender,email")
                        .putString("debug", "all").getBundle();
                request.setParameters(params);
                request.executeAsync();
            }
        });
    }

    /**
     * Requests "me/picture" at 128x128 with redirect set to false, so the response is JSON whose
     * data.url holds the image address. A JSON parse failure resolves with null, so the avatar
     * becomes null rather than failing the chain.
     */
    Promise<Bitmap> fetchFacebookAvatar() {
        return Promises.fromProducer(new AbstractPromise<String>() {
            @Override
            public void execute(final PromiseCallback<String> callback) {
                GraphRequest request = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(), "me/picture", new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(com.facebook.GraphResponse response) {
                        JSONObject rawResponse = response.getJSONObject();
                        if (rawResponse != null)
                            try {
                                String url = rawResponse.getJSONObject("data").getString("url");
                                callback.onResolve(url);
                            } catch (JSONException ex) {
                                Logger.warnWithThrowable("LoginF", "fb raw response " + response.getRawResponse(), ex);
                                callback.onResolve(null);
                            }
                    }
                });
                Bundle params = new BundleBuilder().putString("width", "128").putString("height", "128")
                        .putString("redirect", "false").putString("debug", "all").getBundle();
                request.setParameters(params);
                request.executeAsync();
            }
        }).thenApply(url -> url != null ? ImageLoader.DEFAULT.load(url).build().getNow() : null);
    }

    Promise<RegistrationForm> loginWithFacebook() {
        // Logging out first clears any existing Facebook session, so each attempt starts a fresh
        // login.
        com.facebook.login.LoginManager.getInstance().logOut();
        // allOf combines the login promise with the profile and avatar steps. The result is the
        // shared form, and any failure goes through handleLoginError.
        return Promises.wrap(createFacebookLoginObservable())
                .allOf(fetchFacebookProfile().thenAccept(profile -> parseFacebookProfile(profile)),
                        fetchFacebookAvatar().thenAccept(avatar -> setAvatar(avatar)))
                .thenApply(list -> getUserInfo(list))
                .recover(ex -> handleLoginError(ex));
    }

    void onAlertAction(DialogPromise.Result result) {
        // Positive first tries LoyaltyHelper.launchIntentLauncher and opens the registration page
        // in a VIEW intent only when that returns false. Neutral continues as a guest. Any other
        // button does nothing.
        switch (result.getButtonType()) {
            case Positive:
                if (!LoyaltyHelper.launchIntentLauncher(getActivityContext())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://reg.shop.example/home/#home"));
                    getActivityContext().startActivity(intent);
                }
                break;
            case Neutral:
                onClickGuest();
                break;
            default:
                break;
        }
    }

    @Override
    public void restoreBackground() {
        super.restoreBackground();
        ((MainActivity) getActivity()).setRootBackground(getResources().getDrawable(R.drawable.general_bg));
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle data) {
        // Coming from inside the app, the toolbar is shown with an empty title. On every other
        // route it is hidden.
        switch (getPresenter().getRouter()) {
            case FromInApp:
                return super.getToolbarConfig(data).setTitle("").setVisible(true);
            default:
                return super.getToolbarConfig(data).setVisible(false);
        }
    }

    @OnClick(R.id.btnLoginRegister)
    final void onLoginRegisterClick() {
        // Progress is shown before the raw email and password text is handed to the presenter's
        // login.
        showProgress();
        getPresenter().login(txtEmail.getText().toString(), txtPw.getText().toString());
    }

    @OnClick(R.id.btnForgetPassword)
    void onClickForgetPassword() {
        EventBus.from(this).post(new ForgetPasswordBinder());
    }

    @OnClick(R.id.btnGuest)
    void onClickGuest() {
        onCustomizeRequested();
    }

    @OnFocusChange(R.id.txtEmail)
    void onTxtEmailFocusChange(boolean focus) {
        // The typed email is sent to fetchEmailStatus only when the screen is active and the field
        // has just lost focus.
        if (isActive() && !focus)
            getPresenter().fetchEmailStatus(txtEmail.getText().toString());
    }

    /**
     * These values are the bottom-sheet entry values that loginBySelection reads back to choose a
     * path.
     */
    enum LoginMethod {
        Facebook, Email
    }
}
