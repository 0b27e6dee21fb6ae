/*
 * Receives app background and foreground events, with the activity involved.
 */
package com.gt.android.listener;

import android.app.Activity;
import android.app.Application;

public interface AppVisibilityListener {
	void onAppBackgrounded(Application app, Activity activity);

	void onAppForegrounded(Application app, Activity activity);
}
