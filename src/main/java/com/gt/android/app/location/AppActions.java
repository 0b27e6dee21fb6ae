/*
 * Static helpers for screen actions: picking, scaling and cropping a profile picture, fetching and
 * sending a push token, and sharing order or food links. pickProfilePicture shows a two-entry
 * bottom sheet and chains promise steps on the choice; the package-private helpers take that
 * sheet's selection or an ActivityResult. The values 1041 and 1042 are both the sheet entry values
 * and the request codes, and 1043 is the crop request code, so these numbers must stay in step
 * across the methods.
 */
package com.gt.android.app.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.android.gms.iid.InstanceID;
import com.gt.android.app.App;
import com.gt.android.app.MainActivity;
import com.gt.android.app.config.ApiConfig;
import com.gt.android.app.cart.LoginManager;
import com.gt.android.app.model.ActivityResult;
import com.gt.android.app.model.SelectableList;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.util.DimenUtil;
import com.gt.android.util.ImageUtils;
import com.gt.android.util.Logger;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;
import com.gt.android.promise.ValuePromise;
import com.pizzahut.ordering.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AppActions {
    /**
     * ScreenRetryRunnable is posted before the result is read, so it runs even on cancel or failure.
     * resultCode -1 is Activity.RESULT_OK.
     */
    static Bitmap readCroppedBitmap(ScreenFragment screen, PageActivity activity, ActivityResult result) {
        Logger.debug("AAH", "activityResult2 " + result);
        screen.runOnUiThread(ScreenRetryRunnable.create(screen));
        if (result.resultCode == -1 && result.data != null) {
            Bundle extras = result.data.getExtras();
            // cropPhoto asks the crop app for return-data, so its bitmap arrives under the "data"
            // extra; the URI branch runs only when the result has no extras.
            if (extras != null) {
                return (Bitmap) extras.getParcelable("data");
            }
            if (result.data.getData() != null) {
                return ImageUtils.decodeFile(ImageUtils.getPathFromUri(result.data.getData(), activity));
            }
        }
        return null;
    }

    /**
     * Gets the GCM push token and hands it to the login manager.
     */
    public static Promise<String> fetchUsername(Context context, LoginManager loginManager) {
        return Promises
                .fromProducer(ContextCallable.create(context))
                .allTransformed(ParseStringFunction.getInstance(),
                        UserRequestFunction.create(loginManager))
                .thenApply(ListFunction.getInstance());
    }

    static Promise sendPushToken(LoginManager loginManager, String token) {
        // Passes false as the second argument and returns the login manager's promise unchanged.
        return loginManager.switchAccount(token, false);
    }

    static Promise launchPicker(PageActivity activity, ScreenFragment screen,
            BottomSheetPromise.Selection selection) {
        Promise<ActivityResult> resultPromise;
        switch ((Integer) selection.getValue()) {
            case 1041:
                {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        resultPromise = activity.startActivityPromise(intent, 1041);
                        break;
                    }
                }
                // no camera app available: fall through to the empty result
            default:
                // Case order does not change matching, but this default must stay directly after
                // case 1041 to catch its fall-through; the deferred is not settled in this method.
                resultPromise = Promises.newDeferred();
                break;
            case 1042:
                {
                    Intent intent = new Intent("android.intent.action.PICK",
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    resultPromise = activity.startActivityPromise(
                            Intent.createChooser(intent, screen.localize("registration_edit_profile_pic_title")),
                            1042);
                    break;
                }
        }
        return resultPromise;
    }

    static Promise requestPickPermission(PageActivity activity, BottomSheetPromise.Selection selection) {
        // Only the album choice needs the storage read permission; any other choice resolves at
        // once with the same selection object.
        return ((Integer) selection.getValue()).intValue() == 1042
                ? activity.requestPermissionsPromise(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, selection, false)
                : new ValuePromise<>(selection);
    }

    public static <X extends ChannelPresenter> Promise<Bitmap> pickProfilePicture(ScreenFragment<X> screen) {
        PageActivity activity = (PageActivity) screen.getActivityContext();

        // The file sits in the app's external files directory and is named by the current
        // millisecond count, so picks made in different milliseconds write separate files.
        File tmpPhoto = new File(activity.getExternalFilesDir(null),
                "tmp-photo-" + System.currentTimeMillis() + ".png");

        // The Integer entry values match the ones that launchPicker and requestPickPermission
        // switch on: 1041 for the camera, 1042 for the album.
        return screen.showBottomSheet(new SelectableList().setLocalizedTitle("registration_edit_profile_pic_title")
                .addLocalizedEntry(Integer.valueOf(1041),
                        R.drawable.registration_icon_camera,
                        "registration_edit_profie_pic_camera")
                .addLocalizedEntry(Integer.valueOf(1042),
                        R.drawable.registration_icon_album,
                        "registration_edit_profie_pic_album")
                .setEnabled(true))
                .thenTransform(BottomSheetFunction.create(activity))
                .thenTransform(BottomSheetUpdateFunction.create(activity, screen))
                .thenTransform(SaveBitmapFunction.create(screen, activity, tmpPhoto))
                .thenApply(LoadFunction.create(screen, activity))
                .whenComplete(BitmapResultHandler.create(screen));
    }

    static Promise cropPhoto(ScreenFragment screen, PageActivity activity, File file, ActivityResult result) {
        screen.runOnUiThread(ScreenRefreshRunnable.create(screen));
        Logger.debug("AAH", "activityResult " + result);
        // The target edge is 320 dp in pixels; the camera path expects the capture thumbnail in
        // the "data" extra, and the album path decodes a sample sized near the target edge from
        // the picked URI.
        double size = DimenUtil.dpToPx(320, App.getInstance());
        Bitmap bitmap;
        if (result.requestCode == 1041) {
            bitmap = (Bitmap) result.data.getExtras().get("data");
        } else {
            bitmap = ImageUtils.decodeFileSampled(ImageUtils.getPathFromUri(result.data.getData(), activity),
                    (int) size, (int) size);
        }
        // Taking the larger ratio makes the shorter side equal the target, so the image covers a
        // square of that size; with a 640 px target and a 1280 x 960 bitmap the ratios are 0.5 and
        // 0.667, giving 853 x 640.
        double scale = Math.max(size / bitmap.getWidth(), size / bitmap.getHeight());
        Logger.debug("AppActionHelper", "scale " + scale);
        Logger.debug("AppActionHelper",
                "new w " + (int) (bitmap.getWidth() * scale) + " h " + (int) (bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
                (int) (scale * bitmap.getHeight()), true);
        ImageUtils.saveBitmap(file.getAbsolutePath(), scaled);
        // The crop app is asked for a 1:1 region returned inline as a 160 x 160 bitmap, which
        // readCroppedBitmap then reads from the "data" extra.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 160);
        intent.putExtra("return-data", true);
        intent.putExtra("scaleUpIfNeeded", true);
        screen.runOnUiThread(ScreenResumeRunnable.create(screen));
        return activity.startActivityPromise(intent, 1043);
    }

    static Promise resolveToken(String token) {
        return new ValuePromise<>(token);
    }

    static String fetchPushToken(Context context) {
        InstanceID instanceId = InstanceID.getInstance(context);
        try {
            // getToken does network I/O and blocks; a failure is rethrown unchecked with the
            // IOException as its cause.
            String token = instanceId.getToken(ApiConfig.GCM_SENDER_ID, "GCM", null);
            Logger.debug("gcm", "received push token " + token);
            return token;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static String firstItem(List list) {
        // An empty list throws IndexOutOfBoundsException, and a first element that is not a String
        // fails the cast.
        return (String) list.get(0);
    }

    public static void shareOrder(MainActivity activity) {
        // The link is the order API base followed by share?type=order&lang= and the app's language
        // string.
        share(activity, String
                .format("%sshare?type=order&lang=%s", ApiConfig.PHOO_API_URL, activity
                        .getString(R.string.gt_api_param_language)));
    }

    public static void share(MainActivity activity, String url) {
        // The cart callback runs before the share opens; the send intent goes straight to
        // startActivity without a chooser, so it throws ActivityNotFoundException when no app
        // accepts text/plain.
        activity.onCartUpdated();

        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, url);
        i.setType("text/plain");
        activity.startActivity(i);
    }

    static void onPickFinished(ScreenFragment screen, Bitmap bitmap, Throwable error, boolean flag) {
        // Only a view refresh is posted to the UI thread, whatever the bitmap, error or flag.
        screen.runOnUiThread(ViewRefreshRunnable.create(screen));
    }

    public static void shareFood(MainActivity activity, String foodKey) {
        // foodKey is inserted as given, with no URL encoding, between the type and lang
        // parameters.
        share(activity, String
                .format("%sshare?type=food&foodItemKey=%s&lang=%s", ApiConfig.PHOO_API_URL,
                        foodKey,
                        activity.getString(R.string.gt_api_param_language)));
    }
}
