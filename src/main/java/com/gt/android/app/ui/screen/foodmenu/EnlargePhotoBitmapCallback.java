/*
 * Maps an incoming value to whatever FoodEnlargePhotoFragment.withBackground returns for it, which
 * lets the fragment take part in a Mapper chain.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.graphics.Bitmap;

import com.gt.android.util.function.Mapper;

final class EnlargePhotoBitmapCallback implements Mapper {

    private final FoodEnlargePhotoFragment fragment;

    private EnlargePhotoBitmapCallback(FoodEnlargePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static Mapper create(FoodEnlargePhotoFragment fragment) {
        return new EnlargePhotoBitmapCallback(fragment);
    }

    @Override
    public Object apply(Object o) {
        // A value that is not a Bitmap fails here with ClassCastException.
        return fragment.withBackground((Bitmap) o);
    }
}
