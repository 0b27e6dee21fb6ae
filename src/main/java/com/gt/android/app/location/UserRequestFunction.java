package com.gt.android.app.location;

import com.gt.android.app.cart.LoginManager;
import com.gt.android.promise.Promise;
import com.gt.android.promise.PromiseStep;

/**
 * Promise step that turns a token into a pushed token via AppActions.sendPushToken and the captured
 * LoginManager.
 */
final class UserRequestFunction implements PromiseStep<String, Object> {

	private final LoginManager service;

	private UserRequestFunction(LoginManager service) {
		this.service = service;
	}

	public static PromiseStep<String, Object> create(LoginManager service) {
		return new UserRequestFunction(service);
	}

	@Override
	public Promise<Object> apply(String token) {
		return AppActions.sendPushToken(service, token);
	}
}
