/*
 * Lets code that only knows Runnable trigger the fragment's post-selection cleanup. Only the
 * factory builds one, because the constructor is private.
 */
package com.gt.android.app.ui.screen.shoppingcart;

/**
 * Defers hideLoadingAfterSelection until run, holding the fragment reference until then.
 */
final class DisableCartActionsRunnable implements Runnable {
    private DisableCartActionsRunnable(ShoppingCartLandingFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ShoppingCartLandingFragment fragment) {
        return new DisableCartActionsRunnable(fragment);
    }

    @Override
    public void run() {
        this.fragment.hideLoadingAfterSelection();
    }

    private final ShoppingCartLandingFragment fragment;
}
