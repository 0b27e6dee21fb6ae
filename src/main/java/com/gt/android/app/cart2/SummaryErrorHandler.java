package com.gt.android.app.cart2;

import com.gt.android.app.model.LinkInfo;
import com.gt.android.promise.CompletionHandler;

/**
 * Completion step of the payment-info fetch. It passes the result, error and flag to
 * handleSummaryError, which hides the full-screen loading.
 */
final class SummaryErrorHandler implements CompletionHandler {
	private final ShoppingCartSummaryPresenter presenter;

	private SummaryErrorHandler(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static CompletionHandler of(ShoppingCartSummaryPresenter presenter) {
		return new SummaryErrorHandler(presenter);
	}

	@Override
	public void accept( /* LinkInfo */ Object p1, Throwable p2, boolean p3) {
		presenter.handleSummaryError((LinkInfo) p1, p2, p3);
	}
}
