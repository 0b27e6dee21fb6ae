/*
 * Runs on the summary view from onFirstAttach while no payment has been made, copying the
 * presenter's cart and payment method onto the fragment.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;

final class SummaryBinder implements ScreenAction {
	private final ShoppingCartSummaryPresenter presenter;

	private SummaryBinder(ShoppingCartSummaryPresenter presenter) {
		this.presenter = presenter;
	}

	public static ScreenAction of(ShoppingCartSummaryPresenter presenter) {
		return new SummaryBinder(presenter);
	}

	@Override
	public void accept(/* ShoppingCartSummaryFragment */ Object p1) {
		// applyToFragment reads cart when this runs, so a change to cart made before the view is
		// ready still reaches the fragment.
		presenter.applyToFragment((ShoppingCartSummaryFragment) p1);
	}
}
