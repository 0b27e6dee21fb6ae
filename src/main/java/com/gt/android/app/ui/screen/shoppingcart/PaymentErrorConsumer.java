/*
 * Forwards a failure from a promise to the fragment's handlePaymentError.
 */
package com.gt.android.app.ui.screen.shoppingcart;

final class PaymentErrorConsumer implements com.gt.android.promise.ResultConsumer {
    private PaymentErrorConsumer(ShoppingCartLandingFragment fragment) {
        this.fragment = fragment;
    }

    public static com.gt.android.promise.ResultConsumer create(ShoppingCartLandingFragment fragment) {
        return new PaymentErrorConsumer(fragment);
    }

    @Override
    public void accept (java.lang.Object arg0) {
        // The argument must be a Throwable; anything else throws ClassCastException before the
        // fragment is reached.
        fragment.handlePaymentError((Throwable) arg0);
    }

    private final ShoppingCartLandingFragment fragment;
}
