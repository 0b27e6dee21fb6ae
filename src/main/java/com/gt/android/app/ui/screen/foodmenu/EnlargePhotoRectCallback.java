/*
 * Listens for matrix changes from the PhotoView attacher and hands each new display rectangle to
 * FoodEnlargePhotoFragment.updateInfoVisibility, so info visibility is recomputed on every zoom or
 * pan.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.graphics.RectF;

import uk.co.senab.photoview.PhotoViewAttacher;

final class EnlargePhotoRectCallback implements PhotoViewAttacher.OnMatrixChangedListener {

    private final FoodEnlargePhotoFragment fragment;

    private EnlargePhotoRectCallback(FoodEnlargePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static PhotoViewAttacher.OnMatrixChangedListener create(FoodEnlargePhotoFragment fragment) {
        return new EnlargePhotoRectCallback(fragment);
    }

    @Override
    public void onMatrixChanged(RectF rectF) {
        fragment.updateInfoVisibility(rectF);
    }
}
