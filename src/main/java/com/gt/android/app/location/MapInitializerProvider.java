/*
 * Dagger factory for MapInitializer. Each get builds a new instance with the no-argument
 * constructor and runs the given members injector on it before returning it, so no two calls share
 * an instance.
 */
package com.gt.android.app.location;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MapInitializerProvider implements Factory<MapInitializer> {

	private final MembersInjector<MapInitializer> membersInjector;

	public MapInitializerProvider(MembersInjector<MapInitializer> membersInjector) {
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	@SuppressWarnings({"unchecked", "rawtype"})
	public static Factory<MapInitializer> create(MembersInjector<MapInitializer> membersInjector) {
		return new MapInitializerProvider(membersInjector);
	}

	public MapInitializer provide() {
		return MembersInjectors.injectMembers(membersInjector, new MapInitializer());
	}

	@Override
	public MapInitializer get() {
		return provide();
	}
}
