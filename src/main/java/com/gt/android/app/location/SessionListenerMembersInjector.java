/*
 * Dagger members injector for CartSessionListener. injectMembers sets the listener's cart and
 * login fields by calling get on each provider at every injection, and rejects a null listener
 * with NullPointerException. onEvent uses these fields directly, so injection must run before any
 * event is handled.
 */
package com.gt.android.app.location;

import com.gt.android.app.data.FlagSet;
import com.gt.android.app.data.ScopeState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionListenerMembersInjector
		implements MembersInjector<CartSessionListener> {

	private final Provider<ScopeState> cart;

	private final Provider<FlagSet> login;

	public SessionListenerMembersInjector(
			Provider<ScopeState> cart,
			Provider<FlagSet> login) {
		assert cart != null;
		this.cart = cart;
		assert login != null;
		this.login = login;
	}

	@SuppressWarnings({"unchecked", "rawtype"})
	public static MembersInjector<CartSessionListener> create(
			Provider<ScopeState> cart,
			Provider<FlagSet> login) {
		return new SessionListenerMembersInjector(cart, login);
	}

	@Override
	public void injectMembers(CartSessionListener instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.cart = cart.get();
		instance.login = login.get();
	}
}
