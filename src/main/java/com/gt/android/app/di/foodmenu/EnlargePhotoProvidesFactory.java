/*
 * Supplies a FoodEnlargePhotoPresenter by calling the holder's provides method on every get(), so
 * each call builds a new presenter from the module's current fields. A null result becomes a
 * NullPointerException carrying the message shown.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodEnlargePhotoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnlargePhotoProvidesFactory implements Factory<FoodEnlargePhotoPresenter> {
	private final EnlargePhotoScreenModule.ProviderHolder holder;

	public EnlargePhotoProvidesFactory(EnlargePhotoScreenModule.ProviderHolder holder) {
		// The assert fires only when the JVM runs with assertions enabled; otherwise a null holder
		// is stored and the first get() fails with NullPointerException.
		assert holder != null;
		this.holder = holder;
	}

	public static Factory<FoodEnlargePhotoPresenter> create(EnlargePhotoScreenModule.ProviderHolder holder) {
		return new EnlargePhotoProvidesFactory(holder);
	}

	@Override
	public FoodEnlargePhotoPresenter get() {
		return Preconditions.checkNotNull(
				holder.foodEnlargePhotoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
