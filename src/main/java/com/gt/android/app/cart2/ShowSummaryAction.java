package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Singleton used by handleOrderError at the end of the pay-URL chain. It hides the full-screen
 * loading.
 */
final class ShowSummaryAction implements ScreenAction {
	private static final ShowSummaryAction INSTANCE = new ShowSummaryAction();

	private ShowSummaryAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		((ShoppingCartSummaryFragment) p1).hideFullscreenLoading();
	}
}
