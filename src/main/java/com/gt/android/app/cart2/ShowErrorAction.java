package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

/**
 * Stateless singleton used by handleSummaryError. It only hides the full-screen loading.
 */
final class ShowErrorAction implements ScreenAction {
	private static final ShowErrorAction INSTANCE = new ShowErrorAction();

	private ShowErrorAction() {
	}

	public static ScreenAction instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		((ShoppingCartSummaryFragment) p1).hideFullscreenLoading();
	}
}
