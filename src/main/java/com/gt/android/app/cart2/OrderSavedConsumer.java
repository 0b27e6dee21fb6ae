/*
 * Success handler of the receipt fetch that onFirstAttach starts once paymentMade is true; it
 * hands the MenuBanner to onOrderSaved, which shows it through OrderBindAction.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.promise.ResultConsumer;

final class OrderSavedConsumer implements ResultConsumer {
	private final ShoppingCartSummaryPresenter presenter;

	private OrderSavedConsumer(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultConsumer of(ShoppingCartSummaryPresenter presenter) {
		return new OrderSavedConsumer(presenter);
	}

	@Override
	public void accept(/* MenuBanner */ Object p1) {
		presenter.onOrderSaved((MenuBanner) p1);
	}
}
