/*
 * Assigns the two repository fields of a FoodItemMapper after construction, taking a fresh value
 * from each provider on every call. The menu repository goes into sessionSource and the item
 * repository into groupSource.
 */
package com.gt.android.app.i.coupon;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodItemMapperMembersInjector
		implements MembersInjector<FoodItemMapper> {

	private final Provider<MenuRepository> hostProvider;

	private final Provider<ItemRepository> fetcherProvider;

	public FoodItemMapperMembersInjector(
			Provider<MenuRepository> hostProvider,
			Provider<ItemRepository> fetcherProvider) {
		assert hostProvider != null;
		this.hostProvider = hostProvider;
		assert fetcherProvider != null;
		this.fetcherProvider = fetcherProvider;
	}

	public static MembersInjector<FoodItemMapper> create(
			Provider<MenuRepository> hostProvider,
			Provider<ItemRepository> fetcherProvider) {
		return new FoodItemMapperMembersInjector(hostProvider, fetcherProvider);
	}

	@Override
	public void injectMembers(FoodItemMapper instance) {
		// A null instance fails at once instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// These assignments replace the values the constructor passed to the base class with the
		// providers' current values.
		instance.sessionSource = hostProvider.get();
		instance.groupSource = fetcherProvider.get();
	}

}
