/*
 * Dagger factory for CartSessionListener. Each get builds a new listener from the context
 * provider's current value, then runs the members injector to fill cart and login before returning
 * it. Nothing here registers the listener on the event bus, so callers still need to call register
 * on the result.
 */
package com.gt.android.app.location;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SessionListenerProvider implements Factory<CartSessionListener> {

	private final MembersInjector<CartSessionListener> provider;

	private final Provider<Context> context;

	public SessionListenerProvider(
			MembersInjector<CartSessionListener> provider,
			Provider<Context> context) {
		assert provider != null;
		this.provider = provider;
		assert context != null;
		this.context = context;
	}

	@SuppressWarnings({"unchecked", "rawtype"})
	public static Factory<CartSessionListener> create(
			MembersInjector<CartSessionListener> provider,
			Provider<Context> context) {
		return new SessionListenerProvider(provider, context);
	}

	public CartSessionListener provide() {
		return MembersInjectors.injectMembers(
				provider, new CartSessionListener(context.get()));
	}

	@Override
	public CartSessionListener get() {
		return provide();
	}

}
