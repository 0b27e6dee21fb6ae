/*
 * Wraps FoodEnlargePhotoFragment.resetPhotoZoom as a Runnable, so the reset can run wherever a
 * Runnable is accepted; it does the same as EnlargePhotoHideCallback.
 */
package com.gt.android.app.ui.screen.foodmenu;

final class EnlargePhotoRunnable implements Runnable {

    private final FoodEnlargePhotoFragment fragment;

    private EnlargePhotoRunnable(FoodEnlargePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FoodEnlargePhotoFragment fragment) {
        return new EnlargePhotoRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.resetPhotoZoom();
    }
}
