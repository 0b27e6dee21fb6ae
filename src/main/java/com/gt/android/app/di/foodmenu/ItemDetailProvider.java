/*
 * Wraps ItemDetailBinder.ItemDetailModule as a Dagger Factory for FoodMenuScreenProvider.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDetailProvider implements Factory<FoodMenuScreenProvider> {
	private final ItemDetailBinder.ItemDetailModule module;
	
	public ItemDetailProvider(ItemDetailBinder.ItemDetailModule module) {
		assert module != null;
		this.module = module;
	}

	/**
	 * Each get() asks the module again, which builds a new FoodMenuScreenProvider from the
	 * binder's request. A null from the module throws NullPointerException.
	 */
	public FoodMenuScreenProvider get() {
		return Preconditions.checkNotNull(module.provideItemDetail(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FoodMenuScreenProvider> create(ItemDetailBinder.ItemDetailModule module) {
		return new ItemDetailProvider(module);
	}
}
