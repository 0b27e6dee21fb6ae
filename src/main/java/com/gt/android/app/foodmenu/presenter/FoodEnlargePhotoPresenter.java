/*
 * Holds a food photo's id, URL, title, caption and a standalone flag, binds the photo to a
 * FoodEnlargePhotoFragment on first attach, and, when asked to return to the food list, announces
 * the item id on the app event bus before scheduling the next step.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;

import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragment;

public class FoodEnlargePhotoPresenter
extends FoodMenuPresenter<FoodEnlargePhotoFragment> {
    String foodId;
    boolean enlarged;
    String photoUrl;
    String photoTitle;
    String photoCaption;

    /**
     * Argument order is id, URL, title, caption, then the flag; the four strings share a type, so
     * a swapped pair still compiles.
     */
    public FoodEnlargePhotoPresenter(String string, String string2, String string3, String string4, boolean bl) {
        this.foodId = string;
        this.photoUrl = string2;
        this.photoTitle = string3;
        this.photoCaption = string4;
        this.enlarged = bl;
    }

    static void goBack(EventBus eventBus) {
        eventBus.goBack();
    }

    @Override
    protected void onFirstAttach(Bundle bundle) {
        super.onFirstAttach(bundle);
        this.runOnView(FoodEnlargeBinder.create(this));
    }

    void bindPhoto(FoodEnlargePhotoFragment foodEnlargePhotoFragment) {
        foodEnlargePhotoFragment.showPhoto(this.photoUrl, this.photoTitle, this.photoCaption);
        // The enlarged flag is passed to setStandalone unchanged.
        foodEnlargePhotoFragment.setStandalone(this.enlarged);
    }

    public void navigateToFoodList() {
        FoodMenuItem foodMenuItem = new FoodMenuItem();
        // The item sent with NavigateFromFoodList carries only its id. Listeners learn it before
        // the screen goes back, as going back may show the list at once.
        foodMenuItem.id = this.foodId;
        AppEventBus.getInstance().notifyListeners(AppEventBus.Event.NavigateFromFoodList, foodMenuItem);
        this.scheduleAction(EventBusHandler.getInstance());
    }
}
