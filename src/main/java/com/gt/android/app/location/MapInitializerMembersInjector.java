/*
 * Dagger members injector for MapInitializer. injectMembers fills the package-private dataSource
 * field with a fresh get from the provider on every call, and rejects a null instance with
 * NullPointerException. The constructor's assert checks the provider only when assertions are
 * enabled.
 */
package com.gt.android.app.location;

import com.gt.android.app.data.LanguageStrings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapInitializerMembersInjector implements MembersInjector<MapInitializer> {

	private final Provider<LanguageStrings> dataSource;

	public MapInitializerMembersInjector(Provider<LanguageStrings> dataSource) {
		assert dataSource != null;
		this.dataSource = dataSource;
	}

	@SuppressWarnings({"unchecked", "rawtype"})
	public static MembersInjector<MapInitializer> create(Provider<LanguageStrings> dataSource) {
		return new MapInitializerMembersInjector(dataSource);
	}

	@Override
	public void injectMembers(MapInitializer instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.dataSource = dataSource.get();
	}
}
