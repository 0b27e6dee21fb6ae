/*
 * Recover step of the receipt fetch in onFirstAttach; it passes the Throwable to onSummaryError,
 * which returns mapError's Promise without touching the view.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class SummaryErrorMapper implements ResultFunction {
	private final ShoppingCartSummaryPresenter presenter;

	private SummaryErrorMapper(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultFunction of(ShoppingCartSummaryPresenter presenter) {
		return new SummaryErrorMapper(presenter);
	}

	@Override
	public Object apply( /* Throwable */ Object p1) {
		return presenter.onSummaryError((Throwable) p1);
	}
}
