package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;

/**
 * When run, shows the full-screen loading of the screen fixed at creation.
 */
final class ScreenRefreshRunnable implements Runnable {

	private final ScreenFragment screen;
	private ScreenRefreshRunnable(ScreenFragment screen) {
		this.screen = screen;
	}

	public static Runnable create(ScreenFragment screen) {
		return new ScreenRefreshRunnable(screen);
	}

	@Override
	public void run() {
		screen.showFullscreenLoading();
	}
}
