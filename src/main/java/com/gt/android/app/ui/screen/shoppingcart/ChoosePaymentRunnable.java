/*
 * Defers a call to the fragment's resumePaymentChoice. The call uses the swipe direction captured
 * at creation, so the choice can be replayed later by anything that runs a Runnable.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.app.model.SwipeDirection;

final class ChoosePaymentRunnable implements Runnable {
    private ChoosePaymentRunnable(ShoppingCartLandingFragment fragment, SwipeDirection method) {
        this.fragment = fragment;
        this.method = method;
    }

    /**
     * Callers get only the Runnable type, and the constructor is private, so this factory is the
     * sole way to build one.
     */
    public static Runnable create(ShoppingCartLandingFragment fragment, SwipeDirection method) {
        return new ChoosePaymentRunnable(fragment, method);
    }

    @Override
    public void run() {
        this.fragment.resumePaymentChoice(this.method);
    }

    private final ShoppingCartLandingFragment fragment;
    private final SwipeDirection method;
}
