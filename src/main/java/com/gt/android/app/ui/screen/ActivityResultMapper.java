/*
 * Second promise step of startActivityPromise: it takes the request code produced by
 * ActivityResultCallable and returns the activity's promise that settles when a result with that
 * code arrives.
 */
package com.gt.android.app.ui.screen;

import com.gt.android.promise.PromiseStep;

final class ActivityResultMapper implements PromiseStep {
    private final PageActivity activity;

    private ActivityResultMapper(PageActivity activity) {
        this.activity = activity;
    }

    public static PromiseStep create(PageActivity activity) {
        return new ActivityResultMapper(activity);
    }

    @Override
    public Object apply(Object arg) {
        return activity.listenForActivityResult((Integer)arg);
    }
}
