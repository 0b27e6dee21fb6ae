/*
 * Side-menu-aware screen typed on FoodListScreen; each createScreen call returns a new
 * FoodMenuListBinder as its ScreenClassProvider.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.di.foodmenu.FoodMenuListBinder;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.SideMenuAwareScreen;
import com.gt.android.app.ui.screen.foodmenu.FoodListScreen;

public class FoodMenuScreen extends SideMenuAwareScreen<FoodListScreen> {

    @Override
    public ScreenClassProvider createScreen() {
        return new FoodMenuListBinder();
    }
}
