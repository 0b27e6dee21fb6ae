package com.gt.android.app.ui.screen.shoppingcart;

/**
 * Defers onCartRefresh until run. It keeps the fragment reference until then.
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
        this.fragment.onCartRefresh();
    }

    private final ShoppingCartLandingFragment fragment;
}
