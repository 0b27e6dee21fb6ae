/*
 * Forwards a failure from a promise to the fragment's onBottomSheetError.
 */
package com.gt.android.app.ui.screen.shoppingcart;

final class LogErrorConsumer implements com.gt.android.promise.ResultConsumer {
    private LogErrorConsumer(ShoppingCartLandingFragment fragment) {
        this.fragment = fragment;
    }

    public static com.gt.android.promise.ResultConsumer create(ShoppingCartLandingFragment fragment) {
        return new LogErrorConsumer(fragment);
    }

    @Override
    public void accept (java.lang.Object arg0) {
        // The argument is cast to Throwable, so this consumer only fits an error path; any other
        // value throws ClassCastException.
        fragment.onBottomSheetError((Throwable) arg0);
    }

    private final ShoppingCartLandingFragment fragment;
}
