/*
 * Deferred step that onSummaryLoaded hands to scheduleAction. When it later receives an EventBus,
 * it has openOrderDetail post a CartScreenFactory built from orderNo and the summary's url.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.LinkInfo;
import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class SummaryNavigationConsumer implements Consumer {
	private final ShoppingCartSummaryPresenter presenter;
	/**
	 * Captured when the step is scheduled, so the url comes from this load, while orderNo is read
	 * from the presenter only when accept runs.
	 */
	private final LinkInfo orderSummary;

	private SummaryNavigationConsumer(ShoppingCartSummaryPresenter presenter, LinkInfo orderSummary) {
		this.presenter = presenter;
		this.orderSummary = orderSummary;
	}

	public static Consumer of(ShoppingCartSummaryPresenter presenter, LinkInfo orderSummary) {
		return new SummaryNavigationConsumer(presenter, orderSummary);
	}

	@Override
	public void accept( /* EventBus */ Object p1) {
		presenter.openOrderDetail(orderSummary, (EventBus) p1);
	}
}
