package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Used by onSummaryLoaded before navigating on. It hides the full-screen loading and re-enables
 * main navigation.
 */
final class ReloadSummaryAction implements ScreenAction {
	private static final ReloadSummaryAction INSTANCE = new ReloadSummaryAction();

	private ReloadSummaryAction() {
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
