/*
 * Screen action bound to a presenter: accept casts the screen to ShoppingCartLandingFragment and
 * hands it to the presenter's renderCart, so the same instance works for any screen passed later.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

final class CartLandingDelegateC implements ScreenAction {
    private final ShoppingCartLandingPresenter presenter;

    private CartLandingDelegateC(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ScreenAction of(ShoppingCartLandingPresenter presenter) {
        return new CartLandingDelegateC(presenter);
    }

    @Override
    public void accept(Object screen) {
        presenter.renderCart((ShoppingCartLandingFragment) screen);
    }
}
