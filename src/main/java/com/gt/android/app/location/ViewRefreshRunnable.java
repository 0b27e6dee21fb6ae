package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * When run, hides the full-screen loading of the screen fixed at creation.
 */
final class ViewRefreshRunnable implements Runnable {

	private final ScreenFragment screen;
	private ViewRefreshRunnable(ScreenFragment screen) {
		this.screen = screen;
	}

	public static Runnable create(ScreenFragment screen) {
		return new ViewRefreshRunnable(screen);
	}

	@Override
	public void run() {
		screen.hideFullscreenLoading();
	}
}
