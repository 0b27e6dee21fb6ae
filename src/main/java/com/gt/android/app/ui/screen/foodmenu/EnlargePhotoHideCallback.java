/*
 * Wraps FoodEnlargePhotoFragment.resetPhotoZoom as a VoidAction, so a promise resets the photo
 * zoom when it runs the action; EnlargePhotoRunnable makes the same call as a Runnable.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.promise.VoidAction;

final class EnlargePhotoHideCallback implements VoidAction {

    private final FoodEnlargePhotoFragment fragment;

    private EnlargePhotoHideCallback(FoodEnlargePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static VoidAction create(FoodEnlargePhotoFragment fragment) {
        return new EnlargePhotoHideCallback(fragment);
    }

    @Override
    public void run() {
        fragment.resetPhotoZoom();
    }
}
