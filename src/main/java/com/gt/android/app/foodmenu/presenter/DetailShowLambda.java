/*
 * Carries a presenter and the Cart just returned by the add-to-cart request; run on the
 * FoodDetailFragment, it calls showDetail, which hides the full-screen loading, shows the
 * formatted cart name and sets the toolbar background.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

final class DetailShowLambda implements ScreenAction {
    private final FoodDetailPresenter presenter;
    /**
     * Captured in onDetailLoaded after orderState has already been updated from this cart.
     */
    private final Cart cart;

    private DetailShowLambda(FoodDetailPresenter presenter, Cart cart) {
        this.presenter = presenter;
        this.cart = cart;
    }

    public static ScreenAction create(FoodDetailPresenter presenter, Cart cart) {
        return new DetailShowLambda(presenter, cart);
    }

    @Override
    public void accept(Object object) {
        this.presenter.showDetail(this.cart, (FoodDetailFragment) object);
    }
}
