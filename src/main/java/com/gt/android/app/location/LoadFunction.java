package com.gt.android.app.location;

import com.gt.android.app.model.ActivityResult;
import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.promise.ResultFunction;

/**
 * Turns an activity result into a string through AppActions.onActivityResult, using the fragment
 * and activity captured at creation.
 */
final class LoadFunction implements ResultFunction<ActivityResult, String> {

	private final ScreenFragment user;
	private final PageActivity screen;

	private LoadFunction(ScreenFragment user, PageActivity screen) {
		this.user = user;
		this.screen = screen;
	}

	public static ResultFunction<ActivityResult, String> create(ScreenFragment user, PageActivity screen) {
		return new LoadFunction(user, screen);
	}

	@Override
	public String apply(ActivityResult activityResult) {
		return AppActions.onActivityResult(user, screen, activityResult);
	}
}
