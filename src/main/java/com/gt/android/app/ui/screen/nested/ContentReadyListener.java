package com.gt.android.app.ui.screen.nested;

/**
 * Single no-argument callback that a screen implements to redraw once its content is ready.
 */
public interface ContentReadyListener {
	void onContentReady();
}
