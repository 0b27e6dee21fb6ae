/*
 * Stateless singleton used as the onError handler of getShop in PaymentSuccessPresenter; it prints
 * the stack trace and does nothing else.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultConsumer;

final class PaymentSuccessFailureLogger implements ResultConsumer {
	private static final PaymentSuccessFailureLogger INSTANCE = new PaymentSuccessFailureLogger();

	private PaymentSuccessFailureLogger() {
	}

	public static ResultConsumer instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* Throwable */ Object p1) {
		((Throwable) p1).printStackTrace();
	}
}
