package com.gt.android.app.cart2;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.promise.CompletionHandler;

/**
 * Completion step of the pay-URL chain. It forwards the result, error and flag to
 * handleOrderError, which hides the full-screen loading.
 */
final class OrderErrorHandler implements CompletionHandler {
	private final ShoppingCartSummaryPresenter presenter;

	private OrderErrorHandler(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static CompletionHandler of(ShoppingCartSummaryPresenter presenter) {
		return new OrderErrorHandler(presenter);
	}

	@Override
	public void accept( /* MenuBanner */ Object p1, Throwable p2, boolean p3) {
		presenter.handleOrderError((MenuBanner) p1, p2, p3);
	}
}
