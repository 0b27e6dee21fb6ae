/*
 * Success handler of fetchPaymentInfo in processPayment. It hands the LinkInfo to onSummaryLoaded,
 * which takes orderNo from its title, restores the screen and schedules navigation.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.LinkInfo;
import com.gt.android.promise.ResultConsumer;

final class SummaryLoadedConsumer implements ResultConsumer {
	private final ShoppingCartSummaryPresenter presenter;

	private SummaryLoadedConsumer(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultConsumer of(ShoppingCartSummaryPresenter presenter) {
		return new SummaryLoadedConsumer(presenter);
	}

	@Override
	public void accept(/* LinkInfo */ Object p1) {
		presenter.onSummaryLoaded((LinkInfo) p1);
	}
}
