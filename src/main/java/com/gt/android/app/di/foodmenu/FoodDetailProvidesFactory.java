/*
 * Supplies a FoodDetailPresenter by calling the module holder on every get(), so each call builds
 * a new presenter from the module's enabled flag and item. A null result is rejected with
 * NullPointerException and the message shown.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodDetailProvidesFactory implements Factory<FoodDetailPresenter> {
	private final FoodDetailScreenModule.ProviderHolder holder;

	public FoodDetailProvidesFactory(FoodDetailScreenModule.ProviderHolder holder) {
		// Active only with assertions enabled; without them a null holder surfaces at the first
		// get().
		assert holder != null;
		this.holder = holder;
	}

	public static Factory<FoodDetailPresenter> create(FoodDetailScreenModule.ProviderHolder holder) {
		return new FoodDetailProvidesFactory(holder);
	}

	@Override
	public FoodDetailPresenter get() {
		return Preconditions.checkNotNull(
				holder.foodDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
