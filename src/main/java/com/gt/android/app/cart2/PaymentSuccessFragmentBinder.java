/*
 * Last step of PaymentSuccessPresenter.onFirstAttach, queued through runOnView after both fetches.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;

final class PaymentSuccessFragmentBinder implements ScreenAction {
	private final PaymentSuccessPresenter presenter;

	private PaymentSuccessFragmentBinder(PaymentSuccessPresenter presenter) {
		this.presenter = presenter;
	}

	public static ScreenAction of(PaymentSuccessPresenter presenter) {
		return new PaymentSuccessFragmentBinder(presenter);
	}

	@Override
	public void accept(/* ShoppingCartPaymentSuccessFragment */ Object p1) {
		// bindFragment reads the presenter's order when this runs, not when the binder is created,
		// so it shows whatever order the presenter holds at that moment.
		presenter.bindFragment((ShoppingCartPaymentSuccessFragment) p1);
	}
}
