/*
 * Dagger factory for MenuItemMapper. newInstance takes a menu repository, an item repository and a
 * language string source from its three providers, passes them to the constructor, and runs the
 * members injector on the result before returning it. get delegates to newInstance, so every call
 * builds a new mapper with its own translation store and enabled set to false.
 */
package com.gt.android.app.i.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;

public final class MenuItemMapperFactory implements Factory {
    private final MembersInjector<MenuItemMapper> injector;
    private final Provider<MenuRepository> sessionProvider;
    private final Provider<ItemRepository> groupProvider;
    private final Provider<LanguageStrings> stringResolverProvider;

    public MenuItemMapperFactory(MembersInjector<MenuItemMapper> injector, Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider, Provider<LanguageStrings> stringResolverProvider) {
        // These asserts only check for null when Java assertions are enabled; otherwise a null
        // provider is stored and fails on first use.
        assert injector != null;
        this.injector = injector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert groupProvider != null;
        this.groupProvider = groupProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
    }

    public static Factory<MenuItemMapper> create(MembersInjector<MenuItemMapper> injector, Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider, Provider<LanguageStrings> stringResolverProvider) {
        return new MenuItemMapperFactory(injector, sessionProvider, groupProvider, stringResolverProvider);
    }

    public MenuItemMapper newInstance() {
        // The constructor reads the order id from the item repository passed here to build its
        // translation store, before injection runs, so that store reflects this repository even if
        // the injector later sets a different one.
        return MembersInjectors.injectMembers(injector, new MenuItemMapper(sessionProvider.get(), groupProvider.get(), stringResolverProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
