/*
 * Stateless screen action that calls hideFullscreenLoading on the ShoppingCartLandingFragment it
 * receives; having no fields, one shared instance from getInstance serves every caller.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

final class CartLandingConsumerO implements ScreenAction {
    /**
     * Created once during class initialization and never replaced.
     */
    private static final CartLandingConsumerO instance = new CartLandingConsumerO();

    private CartLandingConsumerO() {
    }

    @Override
    public void accept(Object screen) {
        ((ShoppingCartLandingFragment) screen).hideFullscreenLoading();
    }

    public static ScreenAction getInstance() {
        return instance;
    }
}
