/*
 * Recover step of the payment-info chain in processPayment: it passes the Throwable to
 * onPaymentError, which resets the view and returns mapError's Promise.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class PaymentFlowErrorMapper implements ResultFunction {
	private final ShoppingCartSummaryPresenter presenter;

	private PaymentFlowErrorMapper(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultFunction of(ShoppingCartSummaryPresenter presenter) {
		return new PaymentFlowErrorMapper(presenter);
	}

	@Override
	public Object apply(/* Throwable */ Object p1) {
		return presenter.onPaymentError((Throwable) p1);
	}
}
