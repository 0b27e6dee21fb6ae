/*
 * Wraps FoodMenuListPagerBinder.FoodMenuListPagerModule as a Dagger Factory for
 * FoodMenuListPresenter.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListHelperProvider implements Factory<FoodMenuListPresenter> {
	private final FoodMenuListPagerBinder.FoodMenuListPagerModule module;
	
	public ListHelperProvider(FoodMenuListPagerBinder.FoodMenuListPagerModule module) {
		// Checked only when assertions are enabled. Otherwise a null module surfaces at the first
		// get().
		assert module != null;
		this.module = module;
	}

	/**
	 * Nothing is cached: every call constructs a new presenter around the binder's menuParams. A
	 * null result throws NullPointerException with this message.
	 */
	public FoodMenuListPresenter get() {
		return Preconditions.checkNotNull(module.provideListHelper(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FoodMenuListPresenter> create(FoodMenuListPagerBinder.FoodMenuListPagerModule module) {
		return new ListHelperProvider(module);
	}
}
