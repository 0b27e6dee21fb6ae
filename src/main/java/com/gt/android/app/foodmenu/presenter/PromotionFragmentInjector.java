/*
 * Presenter for a PromotionFragment that keeps a PopUpPromotion and, after the base first-attach
 * work, passes runOnView an action that sets the fragment's pop-up image from component.url and
 * its pop-up target from component.foodItemKey.
 */
package com.gt.android.app.foodmenu.presenter;

import android.os.Bundle;

import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;

public class PromotionFragmentInjector extends FoodMenuPresenter<PromotionFragment> {

    PopUpPromotion component;

    public PromotionFragmentInjector(PopUpPromotion popUpComponent) {
        this.component = popUpComponent;
    }

    @Override
    protected void onFirstAttach(Bundle savedInstanceState) {
        super.onFirstAttach(savedInstanceState);

        runOnView(PromotionFragmentCallback.create(this));
    }

    void injectFragment(PromotionFragment screen) {
        screen.loadPopUpImage(component.url);
        screen.setPopUpUrl(component.foodItemKey);
    }
}
