/*
 * Stateless singleton that processPayment queues through runWhenReady before either payment chain
 * starts; it disables the summary fragment's main navigation while payment runs.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

final class ConfirmSummaryAction implements ScreenAction {
	private static final ConfirmSummaryAction INSTANCE = new ConfirmSummaryAction();

	private ConfirmSummaryAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		((ShoppingCartSummaryFragment) p1).disableMainNavigation();
	}
}
