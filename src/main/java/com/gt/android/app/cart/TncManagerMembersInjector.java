package com.gt.android.app.cart;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.i.coupon.FoodItemMapper;
import com.gt.android.app.service.OrderingApi;

/**
 * TncManager has no constructor arguments, so all three of its fields come from here.
 */
public final class TncManagerMembersInjector implements a.a_2<TncManager> {
    private final b.a.a_2<OrderingApi> serviceStore;
    private final b.a.a_2<LanguageStrings> languageStore;
    private final b.a.a_2<FoodItemMapper> shopConverter;

    public TncManagerMembersInjector(b.a.a_2<OrderingApi> serviceProvider,
            b.a.a_2<LanguageStrings> languageProvider,
            b.a.a_2<FoodItemMapper> converterProvider) {
        // These null checks are asserts, so a null holder is only rejected when assertions are
        // enabled.
        assert serviceProvider != null;
        serviceStore = serviceProvider;
        assert languageProvider != null;
        languageStore = languageProvider;
        assert converterProvider != null;
        shopConverter = converterProvider;
    }

    public static a.a_2<TncManager> create(b.a.a_2<OrderingApi> serviceProvider,
            b.a.a_2<LanguageStrings> languageProvider,
            b.a.a_2<FoodItemMapper> converterProvider) {
        return new TncManagerMembersInjector(serviceProvider, languageProvider, converterProvider);
    }

    @Override
    public void a(TncManager instance) {
        // Refuses a null target before any holder is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.service = serviceStore.b();
        instance.languageStore = languageStore.b();
        instance.shopConverter = shopConverter.b();
    }
}
