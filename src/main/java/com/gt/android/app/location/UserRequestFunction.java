package com.gt.android.app.location;

import com.gt.android.app.cart.LoginManager;
import com.gt.android.promise.PromiseStep;

/**
 * Promise step that turns a token into a Session via AppActions.requestUser and the captured
 * LoginManager.
 */
final class UserRequestFunction implements PromiseStep<String, Session> {

	private final LoginManager service;

	private UserRequestFunction(LoginManager service) {
		this.service = service;
	}

	public static PromiseStep<String, Session> create(LoginManager service) {
		return new UserRequestFunction(service);
	}

	@Override
	public Session apply(String token) {
		return AppActions.requestUser(service, token);
	}
}
