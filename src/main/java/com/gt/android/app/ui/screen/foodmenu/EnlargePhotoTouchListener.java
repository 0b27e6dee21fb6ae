/*
 * Forwards touch events on a view to FoodEnlargePhotoFragment.onPhotoTouch.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.view.MotionEvent;
import android.view.View;

final class EnlargePhotoTouchListener implements View.OnTouchListener {

    private final FoodEnlargePhotoFragment fragment;

    private EnlargePhotoTouchListener(FoodEnlargePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(FoodEnlargePhotoFragment fragment) {
        return new EnlargePhotoTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The fragment's result decides whether Android treats the event as consumed; true keeps
        // the view's own onTouchEvent from running.
        return fragment.onPhotoTouch(view, motionEvent);
    }
}
