/*
 * Defines the callbacks a food menu presenter uses to drive a screen: open a detail or
 * enlarged-photo screen from its module, request customization, and report a pop-up error.
 * getMenuPresenter lets item callbacks reach the presenter.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuPresenter;
import com.gt.android.app.di.foodmenu.EnlargePhotoScreenModule;
import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.ui.screen.nested.ContentReadyListener;

public interface FoodMenuView extends ContentReadyListener {

    void openCategory(FoodDetailScreenModule module, String imageUrl);

    void openProduct(EnlargePhotoScreenModule module);

    void onCustomizeRequested();

    FoodMenuPresenter getMenuPresenter();

    void onPopUpError(String s);
}
