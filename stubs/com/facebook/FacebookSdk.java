package com.facebook;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's FacebookSdk (sign-in can't be had here). Nobody is signed in:
 * LoginManager answers "not signed in" until a test's own call gives a profile through
 * setTestProfile.
 */
public final class FacebookSdk {
    private static JSONObject testProfile;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        // nothing to set up: the stand-in talks to no server
    }

    /**
     * Test hook: the profile the next log-in signs in with ("id", "name", "email", "gender", and
     * optionally "picture" as an image URL); null signs nobody in again.
     */
    public static void setTestProfile(JSONObject profile) {
        testProfile = profile;
        if (profile == null) {
            AccessToken.setCurrentAccessToken(null);
        }
    }

    public static JSONObject getTestProfile() {
        return testProfile;
    }
}
