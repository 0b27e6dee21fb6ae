/*
 * Built by create and run once per bottom sheet selection as a step in a promise chain; the step's
 * integer promise is whatever launchPicker returns.
 */
package com.gt.android.app.location;

import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

/**
 * Promise step that passes a bottom sheet selection, along with the activity and fragment captured
 * at creation, to AppActions.launchPicker.
 */
final class BottomSheetUpdateFunction implements PromiseStep<BottomSheetPromise.Selection, Integer> {

	/**
	 * Both references are fixed at creation and are shared by every selection this step handles.
	 */
	private final PageActivity screen;
	private final ScreenFragment user;

	private BottomSheetUpdateFunction(PageActivity screen, ScreenFragment user) {
		this.screen = screen;
		this.user = user;
	}

	public static PromiseStep<BottomSheetPromise.Selection, Integer> create(PageActivity screen, ScreenFragment user) {
		return new BottomSheetUpdateFunction(screen, user);
	}

	@Override
	public Promise<Integer> apply(BottomSheetPromise.Selection selection) {
		return AppActions.launchPicker(screen, user, selection);
	}
}
