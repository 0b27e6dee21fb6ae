/*
 * Sets TncManager's service, language store and shop converter from three providers, taking one
 * value from each per injectMembers call. create is a static shortcut to the constructor, and
 * TncManagerProvider applies an injector of this type to each new TncManager.
 */
package com.gt.android.app.cart;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.service.OrderingApi;

public final class TncManagerMembersInjector implements dagger.MembersInjector<TncManager> {
    private final javax.inject.Provider<OrderingApi> serviceStore;
    private final javax.inject.Provider<LanguageStrings> languageStore;
    private final javax.inject.Provider<FoodItemMapper> shopConverter;

    public TncManagerMembersInjector(javax.inject.Provider<OrderingApi> serviceProvider,
            javax.inject.Provider<LanguageStrings> languageProvider,
            javax.inject.Provider<FoodItemMapper> converterProvider) {
        // Null providers are only rejected here when Java assertions are enabled.
        assert serviceProvider != null;
        serviceStore = serviceProvider;
        assert languageProvider != null;
        languageStore = languageProvider;
        assert converterProvider != null;
        shopConverter = converterProvider;
    }

    public static dagger.MembersInjector<TncManager> create(javax.inject.Provider<OrderingApi> serviceProvider,
            javax.inject.Provider<LanguageStrings> languageProvider,
            javax.inject.Provider<FoodItemMapper> converterProvider) {
        return new TncManagerMembersInjector(serviceProvider, languageProvider, converterProvider);
    }

    @Override
    public void injectMembers(TncManager instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are read in field order; an exception from one leaves the later fields unset.
        instance.service = serviceStore.get();
        instance.languageStore = languageStore.get();
        instance.shopConverter = shopConverter.get();
    }
}
