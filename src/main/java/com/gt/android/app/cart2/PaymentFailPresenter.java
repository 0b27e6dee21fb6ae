/*
 * Shows a payment-failure screen: on first attach it records the analytics screen name
 * "payment_failed" and passes the constructor's failure reason to the view as its error code.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment;

public class PaymentFailPresenter extends ErrorHandlingPresenter<PaymentFailFragment> {

    String failureReason;

    public PaymentFailPresenter(String failureReason) {
        this.failureReason = failureReason;
    }

    @Override
    protected void onFirstAttach(Bundle state) {
        super.onFirstAttach(state);
        Analytics.setScreen("payment_failed");
        runOnView(view -> showFailure(view));
    }

    void showFailure(PaymentFailFragment view) {
        // The reason is passed exactly as given to the constructor, with no formatting or lookup.
        view.showErrorCode(failureReason);
    }

}
