/*
 * Recover step of the pay-URL chain in processPayment: it routes the Throwable to onOrderError,
 * which resets the view and returns mapError's Promise.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class OrderErrorMapper implements ResultFunction {
	private final ShoppingCartSummaryPresenter presenter;

	private OrderErrorMapper(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultFunction of(ShoppingCartSummaryPresenter presenter) {
		return new OrderErrorMapper(presenter);
	}

	@Override
	public Object apply(/* Throwable */ Object p1) {
		return presenter.onOrderError((Throwable) p1);
	}
}
