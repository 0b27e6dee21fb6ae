/*
 * Drives the payment success screen. On first attach it records the analytics screen, resets part
 * of the checkout state and stores the shop promotion from getShop. It then reloads the order with
 * its address and queues a binder that shows the order passed to the constructor. Each fetch chain
 * ends in join() before the next step is queued.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.cart.AddressRepository;
import com.gt.android.app.cart.TncManager;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;

public class PaymentSuccessPresenter extends ErrorHandlingPresenter<ShoppingCartPaymentSuccessFragment> {

	/**
	 * Filled by PaymentSuccessPresenterInjector. onFirstAttach dereferences this field and the
	 * next two, so injection must run before it.
	 */
	AddressRepository orderRepository;

	TncManager paymentRepository;

	ScopeState checkoutService;

	MenuBanner order;

	public PaymentSuccessPresenter(MenuBanner order) {
		this.order = order;
	}

	@Override
	protected void onFirstAttach(Bundle bundle) {
		super.onFirstAttach(bundle);
		Analytics.setScreen("payment_success");
		checkoutService.resetPartial();
		paymentRepository.getShop()
				.thenAccept(AccountSetConsumer.of(this)).onError(PaymentSuccessFailureLogger.instance())
				.join();
		orderRepository.loadOrderWithAddress()
				.onError(PaymentSuccessFetchErrorLogger.instance())
				.join();
		runOnView(PaymentSuccessFragmentBinder.of(this));
	}

	void setAccount(PopUpPromotion promotion) {
		// Writes into the shared checkout state that onFirstAttach resets with resetPartial just
		// before getShop is called.
		checkoutService.promotion = promotion;
	}

	void bindFragment(ShoppingCartPaymentSuccessFragment fragment) {
		fragment.showPaymentSuccess(order);
	}

}
