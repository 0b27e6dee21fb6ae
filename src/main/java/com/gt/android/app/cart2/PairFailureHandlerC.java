/*
 * Completion callback receiving a value, a Throwable and a refetch flag; it casts the value to
 * android.util.Pair and forwards all three unchanged to the presenter's onSyncFailed.
 */
package com.gt.android.app.cart2;

import android.util.Pair;

import com.gt.android.promise.CompletionHandler;

final class PairFailureHandlerC implements CompletionHandler {
    private final ShoppingCartLandingPresenter presenter;

    private PairFailureHandlerC(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler of(ShoppingCartLandingPresenter presenter) {
        return new PairFailureHandlerC(presenter);
    }

    @Override
    public void accept(Object cartLoyaltyBannerPair, Throwable throwable,
                       boolean refetchRequired) {
        // No branching here: what a null throwable or a set refetchRequired means is left to
        // onSyncFailed.
        presenter.onSyncFailed((Pair) cartLoyaltyBannerPair, throwable, refetchRequired);
    }
}
