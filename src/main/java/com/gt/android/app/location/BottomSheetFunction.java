package com.gt.android.app.location;

import com.gt.android.app.ui.screen.PageActivity;
import com.gt.android.app.util.promise.BottomSheetPromise;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

/**
 * Promise step that passes a bottom sheet selection, together with the activity captured at
 * creation, to AppActions.requestPickPermission.
 */
final class BottomSheetFunction implements PromiseStep<BottomSheetPromise.Selection, Integer> {

	private final PageActivity screen;

	private BottomSheetFunction(PageActivity screen) {
		this.screen = screen;
	}

	public static PromiseStep<BottomSheetPromise.Selection, Integer> create(PageActivity screen) {
		return new BottomSheetFunction(screen);
	}

	@Override
	public Promise<Integer> apply(BottomSheetPromise.Selection selection) {
		return AppActions.requestPickPermission(screen, selection);
	}
}
