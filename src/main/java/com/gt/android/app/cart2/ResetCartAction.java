package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Used by onOrderError. It hides the full-screen loading and re-enables the navigation that
 * processPayment disabled at its start.
 */
final class ResetCartAction implements ScreenAction {
	private static final ResetCartAction INSTANCE = new ResetCartAction();

	private ResetCartAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		ShoppingCartSummaryFragment fragment = (ShoppingCartSummaryFragment) p1;
		fragment.hideFullscreenLoading();
		fragment.enableMainNavigation();
	}
}
