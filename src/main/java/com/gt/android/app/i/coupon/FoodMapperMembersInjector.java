/*
 * Dagger members injector for FoodMapper. After rejecting a null target, injectMembers overwrites
 * the inherited sessionSource and groupSource fields with new values from its two providers,
 * replacing whatever the constructor stored.
 */
package com.gt.android.app.i.coupon;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;

public final class FoodMapperMembersInjector implements MembersInjector<FoodMapper> {
    private final Provider<MenuRepository> sessionProvider;
    private final Provider<ItemRepository> groupProvider;

    /**
     * The asserts only check for null when Java assertions are enabled.
     */
    public FoodMapperMembersInjector(Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider) {
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert groupProvider != null;
        this.groupProvider = groupProvider;
    }

    public static MembersInjector<FoodMapper> create(Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider) {
        return new FoodMapperMembersInjector(sessionProvider, groupProvider);
    }

    @Override
    public void injectMembers(FoodMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // buildImageUrl reads both of these fields, so image URLs built after injection use the
        // repositories from these providers.
        instance.sessionSource = sessionProvider.get();
        instance.groupSource = groupProvider.get();
    }
}
