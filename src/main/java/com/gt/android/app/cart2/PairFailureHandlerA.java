/*
 * Completion callback receiving a value, a Throwable and a refetch flag; it casts the value to
 * android.util.Pair and forwards all three unchanged to the presenter's clearProgress.
 */
package com.gt.android.app.cart2;

import android.util.Pair;

import com.gt.android.promise.CompletionHandler;

final class PairFailureHandlerA implements CompletionHandler {
    private final ShoppingCartLandingPresenter presenter;

    private PairFailureHandlerA(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static CompletionHandler of(ShoppingCartLandingPresenter presenter) {
        return new PairFailureHandlerA(presenter);
    }

    @Override
    public void accept(Object cartLoyaltyBannerPair, Throwable throwable,
                       boolean refetchRequired) {
        // No branching here: what a null throwable or a set refetchRequired means is left to
        // clearProgress.
        presenter.clearProgress((Pair) cartLoyaltyBannerPair, throwable, refetchRequired);
    }
}
