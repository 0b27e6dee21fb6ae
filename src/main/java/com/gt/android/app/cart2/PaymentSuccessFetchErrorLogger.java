/*
 * Stateless singleton used as the onError handler of loadOrderWithAddress in
 * PaymentSuccessPresenter; it prints the stack trace and nothing more.
 */
package com.gt.android.app.cart2;

import com.gt.android.promise.ResultConsumer;

final class PaymentSuccessFetchErrorLogger implements ResultConsumer {
	private static final PaymentSuccessFetchErrorLogger INSTANCE = new PaymentSuccessFetchErrorLogger();

	private PaymentSuccessFetchErrorLogger() {
	}

	public static ResultConsumer instance() {
		return INSTANCE;
	}

	@Override
	public void accept(/* Throwable */ Object p1) {
		((Throwable) p1).printStackTrace();
	}
}
