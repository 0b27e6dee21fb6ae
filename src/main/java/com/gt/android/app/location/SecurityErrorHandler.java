/*
 * Shows the captured SecurityException's message as an alert on the fragment passed to apply, then
 * returns that same fragment unchanged.
 */
package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class SecurityErrorHandler implements Mapper<ScreenFragment, ScreenFragment> {

	private final SecurityException error;

	private SecurityErrorHandler(SecurityException error) {
		this.error = error;
	}

	public static Mapper<ScreenFragment, ScreenFragment> create(SecurityException error) {
		return new SecurityErrorHandler(error);
	}

	@Override
	public ScreenFragment apply(ScreenFragment screen) {
		screen.showAlert(error.getMessage());
		return screen;
	}
}
