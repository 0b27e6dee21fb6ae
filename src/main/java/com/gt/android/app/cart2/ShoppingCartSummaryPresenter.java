/*
 * Presents the cart summary and starts payment. processPayment disables navigation, then picks a
 * chain by payment method. VISA, Cash, MasterCard and AmericanExpress fetch a pay URL, store it as
 * orderNo and continue through further steps. Other methods fetch payment info, which sets orderNo
 * and schedules navigation to the order detail. Each chain shows the full-screen loading first and
 * ends in a completion handler that hides it. A TransactionResult event sets paymentMade, and the
 * next attach then fetches the receipt for orderNo instead of rebinding the cart.
 */
package com.gt.android.app.cart2;

import android.os.Bundle;

import com.gt.android.app.Analytics;
import com.gt.android.app.data.StateHolder;
import com.gt.android.app.cart.CartRepository;
import com.gt.android.app.callback.ScreenListener;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.location.ForwardingListener;
import com.gt.android.app.model.Cart;
import com.gt.android.app.model.LinkInfo;
import com.gt.android.app.model.MenuBanner;
import com.gt.android.app.model.PaymentMethod;
import com.gt.android.app.model.TransactionResult;
import com.gt.android.app.shoppingcart.di.CartScreenFactory;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;
import com.gt.android.promise.Promise;

public class ShoppingCartSummaryPresenter extends ErrorHandlingPresenter<ShoppingCartSummaryFragment> implements ScreenListener{

	/**
	 * Bundle key that keeps orderNo across onRestore. onResult reads it back.
	 */
	static final String ORDER_NO_STATE = "order_no_state";
	/**
	 * Set from the pay-URL result, from the payment-info title, or from the bundle in onResult.
	 * fetchReceipt and openOrderDetail read it, so it must be set before either runs.
	 */
	String orderNo;
	Cart cart;
	/**
	 * Becomes true only in onEvent; once true, onFirstAttach skips rebinding the cart and fetches
	 * the receipt instead.
	 */
	Boolean paymentMade=false;

	CartRepository orderRepository;

	StateHolder cartState;

	/**
	 * Registered for MadePayment in onResult and removed again in onDestroy.
	 */
	private ForwardingListener paymentListener = new ForwardingListener(this);

	PaymentMethod paymentMethod;
	
	public ShoppingCartSummaryPresenter(Cart order) {

		this.cart = order;
		// Copied once here. processPayment switches on this field, so a null payment method makes
		// that switch throw NullPointerException.
		paymentMethod = this.cart.paymentMethod;
	}

	@Override
	protected void onFirstAttach(Bundle bundle) {
		super.onFirstAttach(bundle);
		Analytics.setScreen("shopping_cart_summary");
		cartState.visible = false;
		OrderState.confirmed = false;
		cartState.selected = null;

		if(!paymentMade) {
			runOnView(SummaryBinder.of(this));
		}
		if(paymentMade){
			// Success shows the order through onOrderSaved, failure is mapped by onSummaryError,
			// and the completion handler then hides the full-screen loading.
			orderRepository.fetchReceipt(orderNo)
				.onSuccess(OrderSavedConsumer.of(this))
				.recover(SummaryErrorMapper.of(this))
				.whenComplete(OrderSaveErrorHandler.of(this))
				.join();
		}else{
			if(cartState.selected!=null){
				cart = cartState.selected;
				cartState.selected = null;
			}
		}
	}

	@Override
	public void onRestore(Bundle bundle, ShoppingCartSummaryFragment fragment) {
		super.onRestore(bundle, fragment);
		bundle.putString(ORDER_NO_STATE, orderNo);
	}

	void handleOrder(MenuBanner order) {
		runOnView(SummaryOrderAction.of(order));
	}

	void handleOrderError(MenuBanner order, Throwable error, boolean p3 ) {
		runOnView(ShowSummaryAction.instance());
	}

	void onSummaryLoaded(LinkInfo orderSummary) {
		orderNo = orderSummary.title;
		runOnView(ReloadSummaryAction.instance());
		// orderNo is set before scheduling, so the deferred openOrderDetail posts this summary's
		// title together with its url.
		scheduleAction(SummaryNavigationConsumer.of(this, orderSummary));
	}

	void openOrderDetail(LinkInfo orderSummary, EventBus bus) {
		bus.post(new CartScreenFactory(orderNo, orderSummary.url));
	}

	void handleSummaryError(LinkInfo thing, Throwable error, boolean p3) {
		runOnView(ShowErrorAction.instance());
	}

	@Override
	public void onEvent(ScreenFragment screen, Object data) {
		if (data instanceof TransactionResult) {
			TransactionResult result = (TransactionResult) data;
			paymentMade = true;
		}
	}

	@Override
	protected void onResult(Object data, Bundle bundle, Bundle defaultOptions) {
		super.onResult(data, bundle, defaultOptions);
		// Registers paymentListener for MadePayment events; onDestroy removes it.
		AppEventBus.getInstance().addListener(AppEventBus.Event.MadePayment, paymentListener);
		// A null bundle leaves orderNo as it was, such as a value set earlier by setOrderNo.
		if( bundle != null ){
			orderNo = bundle.getString(ORDER_NO_STATE);
		}

	}

	Promise getPaymentFlow(String orderNo) {
		return orderRepository.fetchReceipt(orderNo);
	}


	@Override
	protected void onReattach(Bundle bundle) {
		super.onReattach(bundle);
		// Reattach repeats all first-attach work, so after a payment every reattach fetches the
		// receipt again.
		onFirstAttach(bundle);
	}

	void onOrderSaved(MenuBanner order) {
		runOnView(OrderBindAction.of(order));
	}


	void handleOrderSaveError(MenuBanner order, Throwable error, boolean p3) {
		runOnView(RefreshSummaryAction.instance());
	}

	/**
	 * Returns the stored value so the pay-URL chain passes the same string to its next step.
	 */
	String setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this.orderNo;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		AppEventBus.getInstance().removeListener(AppEventBus.Event.MadePayment, paymentListener);
	}

	Promise onPaymentError(Throwable e) {
		// The view is reset before mapping, so navigation disabled at the start of processPayment
		// comes back even though the chain goes on with mapError's Promise.
		runOnView(ResetSummaryAction.instance());
		return mapError(e);
	}

	Promise onOrderError(Throwable e) {
		runOnView(ResetCartAction.instance());
		return mapError(e);
	}

	/**
	 * Unlike the other two mappers, it leaves the view alone; the receipt chain's completion
	 * handler hides the loading.
	 */
	Promise onSummaryError(Throwable e) {
		return mapError(e);
	}

	void applyToFragment(ShoppingCartSummaryFragment fragment) {
		fragment.setCart(cart);
		fragment.setPaymentMethod(paymentMethod);
	}

	public void processPayment() {
		boolean isThirdParty = false;
		// Queued before either chain starts, so navigation is disabled on both branches.
		runWhenReady(ConfirmSummaryAction.instance(), true);
		// For example, VISA sets isThirdParty and takes the pay-URL chain, while any method not
		// listed falls to default and uses fetchPaymentInfo.
		switch( paymentMethod) {
			case VISA :
			case Cash :
			case MasterCard :
			case AmericanExpress :
				isThirdParty = true;
				break;
			default :
				isThirdParty = false;
				break;
		}
		if (isThirdParty) {
			runOnView(SummaryPromptAction.instance());
			orderRepository.fetchPayUrl()
				.thenApply(OrderNoSetter.of(this))
				.thenTransform(PaymentFlowLookupFunction.create(this))
				.thenAccept(OrderResultConsumer.create(this))
				.recover(OrderErrorMapper.of(this))
				.whenComplete(OrderErrorHandler.of(this))
				.join();
		} else {
			runOnView(SummaryRefreshAction.instance());
			orderRepository.fetchPaymentInfo()
				.onSuccess(SummaryLoadedConsumer.of(this))
				.recover(PaymentFlowErrorMapper.of(this))
				.whenComplete(SummaryErrorHandler.of(this))
				.join();
		}
	}
}
