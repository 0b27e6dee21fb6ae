/*
 * Supplies a FavouritePresenter by calling
 * FavouriteScreenModule.ProviderHolder.favouritePresenter() on every get(), so each call returns a
 * new presenter. A null result is turned into a NullPointerException with the message shown.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FavouritePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteProvidesFactory implements Factory<FavouritePresenter> {
	private final FavouriteScreenModule.ProviderHolder holder;

	public FavouriteProvidesFactory(FavouriteScreenModule.ProviderHolder holder) {
		// Checked only when assertions are enabled; a null holder otherwise fails on the first
		// get().
		assert holder != null;
		this.holder = holder;
	}

	public static Factory<FavouritePresenter> create(FavouriteScreenModule.ProviderHolder holder) {
		return new FavouriteProvidesFactory(holder);
	}

	@Override
	public FavouritePresenter get() {
		return Preconditions.checkNotNull(
				holder.favouritePresenter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
