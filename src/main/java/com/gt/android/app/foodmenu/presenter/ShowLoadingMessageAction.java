package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.di.foodmenu.FoodDetailScreenModule;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuView;

/**
 * The view must be both a ScreenFragment and a FoodMenuView. The full-screen loading hides before
 * the category opens with the captured product and text.
 */
final class ShowLoadingMessageAction implements ScreenAction {
    private final MenuProduct order;
    private final String text;

    private ShowLoadingMessageAction(MenuProduct order, String text) {
        this.order = order;
        this.text = text;
    }

    public static ScreenAction create(MenuProduct order, String text) {
        return new ShowLoadingMessageAction(order, text);
    }

    @Override
    public void accept(Object screenFragment) {
        ((ScreenFragment) screenFragment).hideFullscreenLoading();
        ((FoodMenuView) screenFragment).openCategory
                (new FoodDetailScreenModule(false, order), this.text);
    }
}
