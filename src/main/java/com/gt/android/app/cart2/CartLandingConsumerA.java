/*
 * Stateless screen action that calls showFullscreenLoading on the ShoppingCartLandingFragment it
 * receives; having no fields, one shared instance from getInstance serves every caller.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

final class CartLandingConsumerA implements ScreenAction {
    /**
     * Created once during class initialization and never replaced.
     */
    private static final CartLandingConsumerA instance = new CartLandingConsumerA();

    private CartLandingConsumerA() {
    }

    @Override
    public void accept(Object screen) {
        ((ShoppingCartLandingFragment) screen).showFullscreenLoading();
    }

    public static ScreenAction getInstance() {
        return instance;
    }
}
