/*
 * Screen action holding one FoodEnlargePhotoPresenter; run against the view, it casts the view to
 * FoodEnlargePhotoFragment and calls bindPhoto, so any other view type throws ClassCastException.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragment;

final class FoodEnlargeBinder implements ScreenAction {

    private final FoodEnlargePhotoPresenter presenter;

    private FoodEnlargeBinder(FoodEnlargePhotoPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction create(FoodEnlargePhotoPresenter presenter) {
        return new FoodEnlargeBinder(presenter);
    }

    @Override
    public void accept(Object fragment) {
        presenter.bindPhoto((FoodEnlargePhotoFragment) fragment);
    }
}
