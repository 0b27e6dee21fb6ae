/*
 * Builds a new FoodItemMapper on each get(). The two repository providers supply the constructor
 * arguments, and the members injector then reassigns the repository fields before the instance is
 * returned.
 */
package com.gt.android.app.i.coupon;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodItemMapperProvider implements Factory {

	private final MembersInjector<FoodItemMapper> mapperProvider;

	private final Provider<MenuRepository> hostProvider;

	private final Provider<ItemRepository> fetcherProvider;

	public FoodItemMapperProvider(
			MembersInjector<FoodItemMapper> mapperProvider,
			Provider<MenuRepository> hostProvider,
			Provider<ItemRepository> fetcherProvider) {
		// These checks run only when JVM assertions are enabled.
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert hostProvider != null;
		this.hostProvider = hostProvider;
		assert fetcherProvider != null;
		this.fetcherProvider = fetcherProvider;
	}

	public static Factory<FoodItemMapper> create(
			MembersInjector<FoodItemMapper> mapperProvider,
			Provider<MenuRepository> hostProvider,
			Provider<ItemRepository> fetcherProvider) {
		return new FoodItemMapperProvider(mapperProvider, hostProvider, fetcherProvider);
	}

	/**
	 * Construction comes before injection, and the injected instance itself is returned.
	 */
	public FoodItemMapper provideMapper() {
		return MembersInjectors.injectMembers(
				mapperProvider,
				new FoodItemMapper(hostProvider.get(), fetcherProvider.get())
		);
	}

	@Override
	public Object get() {
		return provideMapper();
	}

}
