/*
 * Builds the menu screen's toolbar from the base ToolbarScreen config, with no first left button
 * and a close icon as the first right button.
 */
package com.gt.android.app.ui.screen.foodmenu;

import android.os.Bundle;

import com.gt.android.app.foodmenu.presenter.MenuScreenPresenter;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.ui.screen.ToolbarScreen;
import com.pizzahut.ordering.R;

public class FoodMenuToolbarConfig extends ToolbarScreen<MenuScreenPresenter> {
    @Override
    protected int getLeftIconRes() {
        // 0 is never a valid Android resource id, so no left icon resource is given.
        return 0;
    }


    @Override
    public ToolbarConfig getToolbarConfig(Bundle bundle) {
        return super.getToolbarConfig(bundle)
                .setLeftButton1(0)
                .setRightButton1(R.drawable.general_btn_top_close);
    }
}
