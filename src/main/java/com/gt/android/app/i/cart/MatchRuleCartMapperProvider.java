/*
 * Creates a new MatchRuleCartMapper on each get(), with no caching. The three providers supply the
 * constructor arguments. The members injector then fills the fields the constructor leaves unset,
 * and the instance is returned.
 */
package com.gt.android.app.i.cart;

import com.gt.android.app.i.coupon.MenuItemMapper;
import com.gt.android.app.i.shop.OrderSettingMapper;
import com.gt.android.app.i.shop.StoreInfoMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchRuleCartMapperProvider implements Factory {

	/**
	 * Runs after construction to set the mapper fields that the constructor does not assign.
	 */
	private final MembersInjector<MatchRuleCartMapper> mapperProvider;

	private final Provider<MenuItemMapper> itemMapperProvider;

	private final Provider<OrderSettingMapper> orderSettingMapperProvider;

	private final Provider<StoreInfoMapper> storeInfoMapperProvider;

	public MatchRuleCartMapperProvider(
			MembersInjector<MatchRuleCartMapper> mapperProvider,
			Provider<MenuItemMapper> itemMapperProvider,
			Provider<OrderSettingMapper> orderSettingMapperProvider,
			Provider<StoreInfoMapper> storeInfoMapperProvider) {
		// These null checks run only when JVM assertions are enabled.
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert itemMapperProvider != null;
		this.itemMapperProvider = itemMapperProvider;
		assert orderSettingMapperProvider != null;
		this.orderSettingMapperProvider = orderSettingMapperProvider;
		assert storeInfoMapperProvider != null;
		this.storeInfoMapperProvider = storeInfoMapperProvider;
	}

	public static Factory<MatchRuleCartMapper> create(
			MembersInjector<MatchRuleCartMapper> mapperProvider,
			Provider<MenuItemMapper> itemMapperProvider,
			Provider<OrderSettingMapper> orderSettingMapperProvider,
			Provider<StoreInfoMapper> storeInfoMapperProvider) {
		return new MatchRuleCartMapperProvider(
				mapperProvider, itemMapperProvider, orderSettingMapperProvider, storeInfoMapperProvider);
	}

	/**
	 * Construction must come before injection, and the injected instance itself is returned.
	 */
	public MatchRuleCartMapper provideMapper() {
		return MembersInjectors.injectMembers(
				mapperProvider,
				new MatchRuleCartMapper(
						itemMapperProvider.get(),
						orderSettingMapperProvider.get(),
						storeInfoMapperProvider.get()
				)
		);
	}

	@Override
	public Object get() {
		return provideMapper();
	}

}
