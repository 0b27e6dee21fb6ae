/*
 * Dagger factory for MapLocationHelper. Each get builds a new helper and passes the
 * ConnectionManager that the provider returns at that moment to its constructor.
 */
package com.gt.android.app.location;

import com.gt.android.app.api.ConnectionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapLocationHelperProvider implements Factory<MapLocationHelper> {

	private final Provider<ConnectionManager> provider;

	/**
	 * The assert rejects a null provider only when assertions are enabled.
	 */
	public MapLocationHelperProvider(Provider<ConnectionManager> provider) {
		assert provider != null;
		this.provider = provider;
	}

	@SuppressWarnings({"unchecked", "rawtype"})
	public static Factory<MapLocationHelper> create(Provider<ConnectionManager> provider) {
		return new MapLocationHelperProvider(provider);
	}

	public MapLocationHelper provide() {
		return new MapLocationHelper(provider.get());
	}

	@Override
	public MapLocationHelper get() {
		return provide();
	}
}
