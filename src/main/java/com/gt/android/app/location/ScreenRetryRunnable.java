package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Runs showFullscreenLoading on the screen given to create, just as ScreenRefreshRunnable does.
 */
final class ScreenRetryRunnable implements Runnable {

	private final ScreenFragment screen;
	private ScreenRetryRunnable(ScreenFragment screen) {
		this.screen = screen;
	}

	public static Runnable create(ScreenFragment screen) {
		return new ScreenRetryRunnable(screen);
	}

	@Override
	public void run() {
		screen.showFullscreenLoading();
	}
}
