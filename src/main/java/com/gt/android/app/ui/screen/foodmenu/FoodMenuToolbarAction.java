/*
 * A stateless shared Consumer that restores the title of the ToolbarUIManager passed to accept.
 * Any other argument type throws ClassCastException at the cast.
 */
package com.gt.android.app.ui.screen.foodmenu;

import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.util.function.Consumer;


final class FoodMenuToolbarAction implements Consumer {
    private static final FoodMenuToolbarAction INSTANCE = new FoodMenuToolbarAction();

    private FoodMenuToolbarAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        ((ToolbarUIManager) object).restoreTitle();
    }
}
