package com.gt.android.app.cart2;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.promise.CompletionHandler;

/**
 * Completion step of the receipt fetch. It forwards the result, error and flag to
 * handleOrderSaveError, which hides the full-screen loading.
 */
final class OrderSaveErrorHandler implements CompletionHandler {
	private final ShoppingCartSummaryPresenter presenter;

	private OrderSaveErrorHandler(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static CompletionHandler of(ShoppingCartSummaryPresenter presenter) {
		return new OrderSaveErrorHandler(presenter);
	}

	@Override
	public void accept(/* MenuBanner */ Object p1, Throwable p2, boolean p3) {
		presenter.handleOrderSaveError((MenuBanner) p1, p2, p3);
	}
}
