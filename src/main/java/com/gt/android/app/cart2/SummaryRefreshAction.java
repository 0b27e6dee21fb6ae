package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Stateless singleton. It shows the full-screen loading before the payment-info fetch in
 * processPayment.
 */
final class SummaryRefreshAction implements ScreenAction {
	private static final SummaryRefreshAction INSTANCE = new SummaryRefreshAction();

	private SummaryRefreshAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
    ((ShoppingCartSummaryFragment) p1).showFullscreenLoading();
	}
}
