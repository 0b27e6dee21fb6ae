/*
 * Adapts FoodMenuListBinder.FoodMenuListModule to a Dagger Factory, so the list presenter can be
 * requested through the Provider interface.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodMenuListModelProvider implements Factory<FoodMenuListPresenter2> {
	private final FoodMenuListBinder.FoodMenuListModule module;
	
	public FoodMenuListModelProvider(FoodMenuListBinder.FoodMenuListModule module) {
		assert module != null;
		this.module = module;
	}

	/**
	 * Calls the module on every request, so each get() returns a new presenter. A null from the
	 * module throws NullPointerException with this message.
	 */
	public FoodMenuListPresenter2 get() {
		return Preconditions.checkNotNull(module.provideHelper(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FoodMenuListPresenter2> create(FoodMenuListBinder.FoodMenuListModule module) {
		return new FoodMenuListModelProvider(module);
	}
}
