/*
 * Adapts PaymentSuccessPresenter.setAccount to a ResultConsumer, so the PopUpPromotion from
 * getShop is stored in the checkout state.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.promise.ResultConsumer;

final class AccountSetConsumer implements ResultConsumer {
	private final PaymentSuccessPresenter presenter;

	private AccountSetConsumer(PaymentSuccessPresenter presenter) {
		this.presenter = presenter;
	}

	public static ResultConsumer of(PaymentSuccessPresenter presenter) {
		return new AccountSetConsumer(presenter);
	}

	@Override
	public void accept(/* PopUpPromotion */ Object p1) {
		// The cast throws ClassCastException if the promise yields anything other than a
		// PopUpPromotion.
		presenter.setAccount((PopUpPromotion) p1);
	}
}
