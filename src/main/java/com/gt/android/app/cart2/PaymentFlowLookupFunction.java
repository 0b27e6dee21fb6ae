/*
 * Acts as a promise step that takes a String value and returns the summary presenter's
 * getPaymentFlow result for it.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.PromiseStep;


final class PaymentFlowLookupFunction implements PromiseStep {

    private final ShoppingCartSummaryPresenter presenter;

    private PaymentFlowLookupFunction(ShoppingCartSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep create(ShoppingCartSummaryPresenter presenter) {
        return new PaymentFlowLookupFunction(presenter);
    }

    @Override
    public Object apply(Object value) {
        // Whatever getPaymentFlow returns becomes the input to the next promise step.
        return this.presenter.getPaymentFlow((String) value);
    }
}
