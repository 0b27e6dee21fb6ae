/*
 * Gives the companion rewards app read access to the stored session and profile files. It must be
 * started for a result by that package, with a GrantType extra set to "SessionContent". It then
 * grants both file URIs, returns RESULT_OK and finishes. Any other caller or argument ends with an
 * exception.
 */
package com.gt.android.app.service.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gt.android.app.data.EncryptedFileStore;
import com.gt.android.util.Logger;

public class GrantActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCallingActivity() is null unless the activity was started for a result, so a plain
        // start is rejected at once.
        ComponentName who = getCallingActivity();
        if (who == null) {
            throw new IllegalAccessError("This activity is not supposed to instantiate! (1)");
        }
        Logger.debug(getLocalClassName(), "caller: " + who.getPackageName() + "; " + who.getClassName());

        // only the companion app may be granted access
        if (!who.getPackageName().startsWith("com.example.rewards")) {
            throw new IllegalAccessError(String.format("Invalid caller! (2) %s %s <-> %s", who.toString(), who.getPackageName(), "com.example.rewards"));
        }
        // getExtras() is null when the intent has no extras, and the containsKey call then throws
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();
        if (!bundle.containsKey("GrantType")) {
            throw new IllegalArgumentException("Missing argument!");
        }
        String grantType = bundle.getString("GrantType");
        // Only "SessionContent" is accepted; any other value throws.
        switch (grantType) {
            case "SessionContent":
                // Read-only grants for the "session" and "profile" files, both served under the
                // same provider authority.
                grantUriPermission("com.example.rewards", EncryptedFileStore.getFileUri(this, "com.pizzahut.ordering.provider.appgroup", "session"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                grantUriPermission("com.example.rewards", EncryptedFileStore.getFileUri(this, "com.pizzahut.ordering.provider.appgroup", "profile"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The combined "session|profile" name is built only for this log message; no URI
                // is granted for it.
                Logger.debug(getLocalClassName(), "granted " + EncryptedFileStore.getFileUri(this, "com.pizzahut.ordering.provider.appgroup", "session|profile") + " for com.example.rewards");
                Logger.debug(getLocalClassName(), "exiting with result OK");
                // The result is set before finish() so that the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                throw new IllegalArgumentException("Invalid argument: " + grantType);
        }
    }
}
