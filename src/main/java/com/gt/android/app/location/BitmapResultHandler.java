package com.gt.android.app.location;

import android.graphics.Bitmap;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.promise.CompletionHandler;

/**
 * Passes the bitmap, the error and the canceled flag unchanged to AppActions.onPickFinished for
 * the captured screen.
 */
final class BitmapResultHandler implements CompletionHandler<Bitmap> {

	private final ScreenFragment screen;

	private BitmapResultHandler(ScreenFragment screen) {
		this.screen = screen;
	}

	public static CompletionHandler<Bitmap> create(ScreenFragment screen) {
		return new BitmapResultHandler(screen);
	}

	@Override
	public void accept(Bitmap bitmap, Throwable error, boolean canceled) {
		AppActions.onPickFinished(screen, bitmap, error, canceled);
	}
}
