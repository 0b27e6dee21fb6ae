package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * Runs hideFullscreenLoading on the screen given to create, just as ViewRefreshRunnable does.
 */
final class ScreenResumeRunnable implements Runnable {

	private final ScreenFragment screen;
	private ScreenResumeRunnable(ScreenFragment screen) {
		this.screen = screen;
	}

	public static Runnable create(ScreenFragment screen) {
		return new ScreenResumeRunnable(screen);
	}

	@Override
	public void run() {
		screen.hideFullscreenLoading();
	}
}
