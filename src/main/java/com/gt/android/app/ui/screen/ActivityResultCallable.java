/*
 * Wraps the first step of PageActivity.startActivityPromise as a ResultCallable. Calling it makes
 * the activity post the launch of the intent to its handler and yields the request code.
 * ActivityResultMapper then turns that code into a wait for the matching result.
 */
package com.gt.android.app.ui.screen;

import android.content.Intent;

import com.gt.android.util.function.ResultCallable;

final class ActivityResultCallable implements ResultCallable {
    private final PageActivity activity;
    private final Intent intent;
    private final int requestCode;

    private ActivityResultCallable(PageActivity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public static ResultCallable create(PageActivity activity,
                                               Intent intent,
                                               int requestCode) {
        return new ActivityResultCallable(activity, intent, requestCode);
    }

    @Override
    public Object call() {
        return activity.postLaunchActivity(intent, requestCode);
    }
}
