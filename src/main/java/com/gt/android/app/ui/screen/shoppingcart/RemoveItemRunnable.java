/*
 * When run, it passes the product captured at creation to the fragment's updateProduct, and does
 * nothing else.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.model.MenuProduct;

final class RemoveItemRunnable implements Runnable {
    private RemoveItemRunnable(ShoppingCartLandingFragment fragment, MenuProduct item) {
        this.fragment = fragment;
        this.item = item;
    }

    public static Runnable create(ShoppingCartLandingFragment fragment, MenuProduct item) {
        return new RemoveItemRunnable(fragment, item);
    }

    @Override
    public void run() {
        // The fragment and the product stay referenced until this Runnable runs or is discarded.
        this.fragment.updateProduct(this.item);
    }

    private final ShoppingCartLandingFragment fragment;
    private final MenuProduct item;
}
