/*
 * Step right after fetchPayUrl: it stores the fetched string as the presenter's orderNo and
 * returns that same string to the next step of the chain.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultFunction;

final class OrderNoSetter implements ResultFunction {
	private final ShoppingCartSummaryPresenter presenter;

	private OrderNoSetter(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultFunction of(ShoppingCartSummaryPresenter presenter) {
		return new OrderNoSetter(presenter);
	}

	@Override
	public Object apply(/* String */ Object p1) {
		return presenter.setOrderNo((String) p1);
	}
}
