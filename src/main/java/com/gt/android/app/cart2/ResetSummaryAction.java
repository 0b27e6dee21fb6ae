package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Used by onPaymentError. It hides the full-screen loading and re-enables the navigation that
 * ConfirmSummaryAction disabled.
 */
final class ResetSummaryAction implements ScreenAction {
	private static final ResetSummaryAction INSTANCE = new ResetSummaryAction();

	private ResetSummaryAction() {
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
