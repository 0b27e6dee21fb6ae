/*
 * The same fullscreen-loading action as RefreshCartAction, held as a separate singleton.
 * submitOrder schedules it before sending the edited items; renderCart is the presenter method
 * that hides the indicator again.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

final class RefreshViewAction implements ScreenAction {
    private static final RefreshViewAction instance = new RefreshViewAction();

    private RefreshViewAction() {
    }

    public static ScreenAction getInstance() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        ((ShoppingCartLandingFragment) obj).showFullscreenLoading();
    }
}
