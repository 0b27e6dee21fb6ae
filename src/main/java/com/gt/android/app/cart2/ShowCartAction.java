/*
 * Screen action queued by refreshView. When run against the fragment, it calls showCart to render
 * the current cart and suggestions and bind the catalog menu. It reads presenter state when it
 * runs, not when it is queued.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

final class ShowCartAction implements ScreenAction {
    private final ShoppingCartLandingPresenter presenter;

    private ShowCartAction(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static ScreenAction create(ShoppingCartLandingPresenter presenter) {
        return new ShowCartAction(presenter);
    }

    @Override
    public void accept(Object obj) {
        this.presenter.showCart((ShoppingCartLandingFragment) obj);
    }
}
