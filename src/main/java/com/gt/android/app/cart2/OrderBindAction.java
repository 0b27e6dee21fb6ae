package com.gt.android.app.cart2;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Shows the order returned by the receipt fetch. Unlike SummaryOrderAction, it leaves the
 * full-screen loading and navigation untouched.
 */
final class OrderBindAction implements ScreenAction{
	private final MenuBanner order;

	private OrderBindAction(MenuBanner order) {
		this.order = order;
	}

	public static ScreenAction of(MenuBanner order) {
		return new OrderBindAction(order);
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		((ShoppingCartSummaryFragment) p1).onPromotionClick(order);
	}
}
