package com.gt.android.app.ui.screen.shoppingcart;

/**
 * Defers leaveCart until run. It keeps the fragment reference until then.
 */
final class CartRefreshRunnable implements Runnable {
    private CartRefreshRunnable(ShoppingCartLandingFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ShoppingCartLandingFragment fragment) {
        return new CartRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        this.fragment.leaveCart();
    }

    private final ShoppingCartLandingFragment fragment;
}
