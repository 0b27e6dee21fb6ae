/*
 * Screen presenter typed with FoodMenuToolbarConfig whose createScreen returns a new
 * FavouriteScreenModule as its ScreenClassProvider on every call.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.di.foodmenu.FavouriteScreenModule;
import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuToolbarConfig;

public class MenuScreenPresenter extends ScreenPresenter<FoodMenuToolbarConfig> {
    @Override
    public ScreenClassProvider createScreen() {
        return new FavouriteScreenModule();
    }
}
