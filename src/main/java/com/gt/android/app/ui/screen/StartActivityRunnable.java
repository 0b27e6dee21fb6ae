/*
 * Runnable that starts an activity for result through PageActivity.launchActivity.
 * postLaunchActivity posts it to the activity's handler, so the launch happens on a later turn of
 * that handler's queue rather than inside the promise step that requested it.
 */
package com.gt.android.app.ui.screen;

import android.content.Intent;

final class StartActivityRunnable implements Runnable {
    private final PageActivity activity;
    private final Intent intent;
    private final int requestCode;

    private StartActivityRunnable(PageActivity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public static Runnable create(PageActivity activity, Intent intent, int requestCode) {
        return new StartActivityRunnable(activity, intent, requestCode);
    }

    @Override
    public void run() {
        activity.launchActivity(intent, requestCode);
    }
}
