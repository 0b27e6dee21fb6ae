/*
 * Adapts a promise result callback to the fragment. It hands the dialog result, with a Runnable
 * captured at creation, to the fragment's onDiscardResult.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.util.promise.DialogPromise;

final class ConfirmedActionConsumer implements com.gt.android.promise.ResultConsumer {
    private ConfirmedActionConsumer(ShoppingCartLandingFragment fragment, Runnable runnable) {
        this.fragment = fragment;
        this.runnable = runnable;
    }

    public static com.gt.android.promise.ResultConsumer create(ShoppingCartLandingFragment fragment, Runnable runnable) {
        return new ConfirmedActionConsumer(fragment, runnable);
    }

    @Override
    public void accept (java.lang.Object arg0) {
        // The cast requires the promise to deliver a DialogPromise.Result; any other type throws
        // ClassCastException here.
        fragment.onDiscardResult(this.runnable, (DialogPromise.Result) arg0);
    }

    private final ShoppingCartLandingFragment fragment;
    private final Runnable runnable;
}
