/*
 * Serves as a synchronous mapping step in a promise chain: each activity result becomes the bitmap
 * that readCroppedBitmap returns.
 */
package com.gt.android.app.location;

import android.graphics.Bitmap;

import com.gt.android.app.model.ActivityResult;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.promise.ResultFunction;

/**
 * Turns an activity result into a bitmap through AppActions.readCroppedBitmap, using the fragment
 * and activity captured at creation.
 */
final class LoadFunction implements ResultFunction<ActivityResult, Bitmap> {

	/**
	 * Both references are fixed at creation and are passed on every apply, fragment first and
	 * activity second.
	 */
	private final ScreenFragment user;
	private final PageActivity screen;

	private LoadFunction(ScreenFragment user, PageActivity screen) {
		this.user = user;
		this.screen = screen;
	}

	public static ResultFunction<ActivityResult, Bitmap> create(ScreenFragment user, PageActivity screen) {
		return new LoadFunction(user, screen);
	}

	@Override
	public Bitmap apply(ActivityResult activityResult) {
		return AppActions.readCroppedBitmap(user, screen, activityResult);
	}
}
