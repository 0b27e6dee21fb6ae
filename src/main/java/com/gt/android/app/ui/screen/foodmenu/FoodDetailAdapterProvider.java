/*
 * Dagger factory that builds a FoodDetailRecyclerAdapter with its no-argument constructor and then
 * runs the members injector on it, so each get returns a new adapter with its fields injected.
 */
package com.gt.android.app.ui.screen.foodmenu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodDetailAdapterProvider implements Factory {

    private final MembersInjector<FoodDetailRecyclerAdapter> provider;

    public FoodDetailAdapterProvider(MembersInjector<FoodDetailRecyclerAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<FoodDetailRecyclerAdapter> create(MembersInjector<FoodDetailRecyclerAdapter> provider) {
        return new FoodDetailAdapterProvider(provider);
    }

    public FoodDetailRecyclerAdapter newAdapter() {
        // Injection happens only after construction, so priceFormatter and stringResolver are
        // still unset while the constructor runs.
        return MembersInjectors.injectMembers(provider, new FoodDetailRecyclerAdapter());
    }

    @Override
    public Object get() {
        return newAdapter();
    }
}
