/*
 * Dagger factory that builds a FoodMapper. newInstance takes a menu repository and an item
 * repository from the providers, passes them to the constructor, and runs the members injector on
 * the new object before returning it. get delegates to newInstance, so every call builds a new
 * mapper.
 */
package com.gt.android.app.i.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;

public final class FoodMapperFactory implements Factory {
    private final MembersInjector<FoodMapper> injector;
    private final Provider<MenuRepository> sessionProvider;
    private final Provider<ItemRepository> groupProvider;

    public FoodMapperFactory(MembersInjector<FoodMapper> injector, Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null argument is
        // stored and fails later, when it is first used.
        assert injector != null;
        this.injector = injector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert groupProvider != null;
        this.groupProvider = groupProvider;
    }

    public static Factory<FoodMapper> create(MembersInjector<FoodMapper> injector, Provider<MenuRepository> sessionProvider, Provider<ItemRepository> groupProvider) {
        return new FoodMapperFactory(injector, sessionProvider, groupProvider);
    }

    public FoodMapper newInstance() {
        // The constructor runs first and member injection second, so any field the injector writes
        // replaces the value the constructor stored.
        return MembersInjectors.injectMembers(injector, new FoodMapper(sessionProvider.get(), groupProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
