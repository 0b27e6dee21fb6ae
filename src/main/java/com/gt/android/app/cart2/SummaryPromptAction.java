package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Shows the full-screen loading before the pay-URL flow. It has the same effect as
 * SummaryRefreshAction on the other branch.
 */
final class SummaryPromptAction implements ScreenAction {
	private static final SummaryPromptAction INSTANCE = new SummaryPromptAction();

	private SummaryPromptAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		((ShoppingCartSummaryFragment) p1).showFullscreenLoading();
	}
}
