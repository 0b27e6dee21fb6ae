/*
 * Binds the product and a chosen selection to a FoodDetailFragment through the presenter's
 * bindFragment; onFirstAttach builds one with either a copy of the request's selection, for a
 * cached product, or the request's own selection.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

final class FoodDispatchLambda implements ScreenAction {
    private final FoodDetailPresenter presenter;
    /**
     * Kept by reference, not copied here.
     */
    private final MenuProduct.Selection selection;

    private FoodDispatchLambda(FoodDetailPresenter presenter, MenuProduct.Selection selection) {
        this.presenter = presenter;
        this.selection = selection;
    }

    public static ScreenAction create(FoodDetailPresenter presenter, MenuProduct.Selection selection) {
        return new FoodDispatchLambda(presenter, selection);
    }

    @Override
    public void accept(Object object) {
        this.presenter.bindFragment(this.selection, (FoodDetailFragment) object);
    }
}
