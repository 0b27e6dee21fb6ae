package com.gt.android.app.ui.screen.shoppingcart;

/**
 * Defers hideLoadingAfterError until run. It keeps the fragment reference until then.
 */
final class CartRetryRunnable implements Runnable {
    private CartRetryRunnable(ShoppingCartLandingFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ShoppingCartLandingFragment fragment) {
        return new CartRetryRunnable(fragment);
    }

    @Override
    public void run() {
        this.fragment.hideLoadingAfterError();
    }

    private final ShoppingCartLandingFragment fragment;
}
