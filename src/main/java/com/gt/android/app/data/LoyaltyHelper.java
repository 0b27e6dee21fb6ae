package com.gt.android.app.data;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.gt.android.app.data2.AgcSession;
import com.gt.android.util.ImageUtils;

public class LoyaltyHelper {

    public static void saveProfileImage(Context context, Bitmap image) {

        // Stored under "profile" as PNG bytes, the same name that getProfileImage and
        // getProfileIcon read back.
        byte[] bytes = ImageUtils.toPngBytes(image);
        EncryptedFileStore files = new EncryptedFileStore(context);
        files.saveBytes("profile", bytes);
    }

    public static void saveSession(Context context, AgcSession session) {
        // The JSON is stored under "session", which loadSession and readSession both read back
        // through different loaders.
        String json = new com.google.gson.Gson().toJson(session, AgcSession.class);
        EncryptedFileStore files = new EncryptedFileStore(context);
        files.saveString("session", json);
    }

    public static boolean launchGrantActivity(Activity activity, int requestCode) {
        // The package name here must match isLoyaltyAppInstalled, launchIntentLauncher and the
        // store link in openStore.
        final String TARGET_PACKAGE = "com.example.rewards";
        final String GRANT_ACTIVITY = "com.gt.android.app.service.activity.GrantActivity";
        // Returns true only when the app is found and startActivityForResult does not throw. A
        // launch failure shows a toast, logs a warning and returns false.
        boolean result = false;
        if (isLoyaltyAppInstalled(activity))
            try {
                Intent i = new Intent(Intent.ACTION_PICK_ACTIVITY, null);
                i.setComponent(new ComponentName(TARGET_PACKAGE, GRANT_ACTIVITY));
                i.putExtra("FROM_APP_ID", activity.getPackageName());
                i.putExtra("GrantType", "SessionContent");
                activity.startActivityForResult(i, requestCode);
                result = true;
            } catch (Exception e) {
                Toast.makeText(activity, "Loyalty App is installed but cannot launch its grant activity!", Toast.LENGTH_SHORT).show();
                Log.w(LoyaltyHelper.class.getSimpleName(), "Loyalty App is installed but cannot launch its grant activity!", e);
            }
        return result;
    }

    public static boolean isLoyaltyAppInstalled(Context context) {
        final String LOYALTY_APP_ID = "com.example.rewards";
        return isPackageInstalled(LOYALTY_APP_ID, context);
    }

    private static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // A missing package throws NameNotFoundException, which is reported as not installed.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean launchIntentLauncher(Context context) {
        final String TARGET_PACKAGE = "com.example.rewards";
        final String TARGET_CLASS = "com.gt.android.app.service.activity.IntentLauncherActivity";
        // Returns false when the app is missing or starting it throws. The failure case shows a
        // toast and logs a warning.
        boolean result = false;
        if (isLoyaltyAppInstalled(context))
            try {
                Intent i = new Intent(Intent.ACTION_PICK_ACTIVITY, null);
                i.setComponent(new ComponentName(TARGET_PACKAGE, TARGET_CLASS));
                i.putExtra("FROM_APP_ID", context.getPackageName());
                i.putExtra("ACTION_SOURCE", "");
                // Required because context may not be an Activity, and starting an activity from
                // such a context needs a new task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                result = true;
            } catch (Exception e) {
                Toast.makeText(context, "Loyalty App is installed but cannot launch!", Toast.LENGTH_SHORT).show();
                Log.w(LoyaltyHelper.class.getSimpleName(), "Loyalty App is installed but cannot launch!", e);
            }
        return result;
    }

    public static void openStore(Context context) {
        try {
            // Any failure, such as no app handling market URIs, is rethrown unchecked.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.rewards")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static AgcSession loadSession(Context context) {
        EncryptedFileStore files = new EncryptedFileStore(context);
        String json = files.loadSecureString("session");
        return new com.google.gson.Gson().fromJson(json, AgcSession.class);
    }

    public static AgcSession readSession(Context context) {
        EncryptedFileStore files = new EncryptedFileStore(context);
        String json = files.loadString("session");
        return new com.google.gson.Gson().fromJson(json, AgcSession.class);
    }

    public static Bitmap getProfileImage(Context context) {
        EncryptedFileStore files = new EncryptedFileStore(context);
        byte[] bytes = files.loadSecureBytes("profile");
        return ImageUtils.decodeByteArray(bytes);
    }

    public static Bitmap getProfileIcon(Context context) {
        EncryptedFileStore files = new EncryptedFileStore(context);
        byte[] bytes = files.loadBytes("profile");
        return ImageUtils.decodeByteArray(bytes);
    }
}
