/*
 * Dagger factory for CartRepository. Each get call takes a MenuItemMapper from its provider and
 * passes it to the constructor, which enables it. It then runs the members injector to assign the
 * remaining fields, so every call returns a new, fully populated repository.
 */
package com.gt.android.app.cart;

import com.gt.android.app.i.coupon.MenuItemMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CartRepositoryProvider implements Factory<CartRepository> {
    private final MembersInjector<CartRepository> provider;
    private final Provider<MenuItemMapper> cartStoreProvider;

    public CartRepositoryProvider(MembersInjector<CartRepository> membersInjector, Provider<MenuItemMapper> cartStoreProvider) {
        assert membersInjector != null;
        this.provider = membersInjector;
        assert cartStoreProvider != null;
        this.cartStoreProvider = cartStoreProvider;
    }

    public static Factory<CartRepository> create(MembersInjector<CartRepository> membersInjector, Provider<MenuItemMapper> cartStoreProvider) {
        return new CartRepositoryProvider(membersInjector, cartStoreProvider);
    }

    public CartRepository provideCartRepository() {
        // Construction comes first because member injection needs an existing object to assign
        // fields on.
        return MembersInjectors.injectMembers(this.provider, new CartRepository(this.cartStoreProvider.get()));
    }

    @Override
    public CartRepository get() {
        return provideCartRepository();
    }
}
