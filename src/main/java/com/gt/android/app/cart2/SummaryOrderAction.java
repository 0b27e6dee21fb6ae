package com.gt.android.app.cart2;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Holds one order for handleOrder. It hides the full-screen loading and restores navigation before
 * showing the order, so navigation is usable once the order appears.
 */
final class SummaryOrderAction implements ScreenAction {
	private final MenuBanner order;

	private SummaryOrderAction(MenuBanner order) {
		this.order = order;
	}

	public static ScreenAction of(MenuBanner order) {
		return new SummaryOrderAction(order);
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		ShoppingCartSummaryFragment fragment = (ShoppingCartSummaryFragment) p1;
		fragment.hideFullscreenLoading();
		fragment.enableMainNavigation();
		fragment.onPromotionClick(order);
	}
}
