package com.gt.android.app.ui.helper;

import android.support.v4.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.gt.android.listener.ResultCallback;

import java.util.Collection;

public class FacebookLoginHelper {

    /**
     * Callback gets (true, result, null) on success, (false, null, null) on cancel and (false,
     * null, error) on error. When AccessToken.getCurrentAccessToken() is non-null, no login starts and only (true,
     * null, null) arrives, so the LoginResult can be null even on success.
     */
    public static void logIn(FragmentActivity activity,
                             CallbackManager callbackManager,
                             Collection<String> permissions,
                             final ResultCallback<LoginResult, Exception> callback) {
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

                @Override
                public void onSuccess(LoginResult result) {
                    callback.onResult(true, result, null);
                }

                @Override
                public void onCancel() {
                    callback.onResult(false, null, null);
                }

                @Override
                public void onError(FacebookException error) {
                    callback.onResult(false, null, error);
                }
            });

            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        } else {
            callback.onResult(true, null, null);
        }
    }
}
