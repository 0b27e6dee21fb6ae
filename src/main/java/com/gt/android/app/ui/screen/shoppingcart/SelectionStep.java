/*
 * Promise step that turns a bottom-sheet selection into whatever the fragment's
 * onPaymentMethodSelected returns. The fragment therefore supplies the next value in the chain.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.util.promise.BottomSheetPromise;

final class SelectionStep implements com.gt.android.promise.PromiseStep {
    private SelectionStep(ShoppingCartLandingFragment fragment) {
        this.fragment = fragment;
    }

    public static com.gt.android.promise.PromiseStep create(ShoppingCartLandingFragment fragment) {
        return new SelectionStep(fragment);
    }

    @Override
    public java.lang.Object apply (java.lang.Object arg0) {
        // Requires the previous step to have produced a BottomSheetPromise.Selection.
        return fragment.onPaymentMethodSelected((BottomSheetPromise.Selection) arg0);
    }

    private final ShoppingCartLandingFragment fragment;
}
