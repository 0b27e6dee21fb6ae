/*
 * Screen presenter for a MenuFragment that keeps the PopUpPromotion given at construction and, on
 * each createScreen call, wraps it in a new PromotionBinder, which is returned as the screen's
 * class provider.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.di.foodmenu.PromotionBinder;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.MenuFragment;

public class FoodMenuScreenProvider extends ScreenPresenter<MenuFragment>{

    PopUpPromotion component;
    public FoodMenuScreenProvider(PopUpPromotion popUpComponent){
        this.component = popUpComponent;
    }
    @Override
    public ScreenClassProvider createScreen() {
        return new PromotionBinder(component);
    }
}
