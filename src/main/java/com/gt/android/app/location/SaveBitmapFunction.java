package com.gt.android.app.location;

import android.graphics.Bitmap;

import com.gt.android.app.model.ActivityResult;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

import java.io.File;

/**
 * Promise step from an activity result to a bitmap. The fragment, activity and file are fixed at
 * creation and passed with each result to AppActions.cropPhoto.
 */
final class SaveBitmapFunction implements PromiseStep<ActivityResult, Bitmap> {

	private final ScreenFragment user;

	private final PageActivity screen;

	private final File file;

	private SaveBitmapFunction(ScreenFragment user, PageActivity screen, File file) {
		this.user = user;
		this.screen = screen;
		this.file = file;
	}

	public static PromiseStep<ActivityResult, Bitmap> create(ScreenFragment user, PageActivity screen, File file) {
		return new SaveBitmapFunction(user, screen, file);
	}

	@Override
	public Promise<Bitmap> apply(ActivityResult result) {
		return AppActions.cropPhoto(user, screen, file, result);
	}
}
