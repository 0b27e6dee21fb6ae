/*
 * Supplies a FoodMenuScreen by calling OrderScreenModule.ProviderHolder.foodMenuScreen() on every
 * get(), so each call returns a new instance. A null result is rejected with NullPointerException
 * and the message shown.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodMenuScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderProvidesFactory implements Factory<FoodMenuScreen> {
	private final OrderScreenModule.ProviderHolder holder;

	public OrderProvidesFactory(OrderScreenModule.ProviderHolder holder) {
		// Checked only with assertions enabled; a null holder otherwise fails on the first get().
		assert holder != null;
		this.holder = holder;
	}

	public static Factory<FoodMenuScreen> create(OrderScreenModule.ProviderHolder holder) {
		return new OrderProvidesFactory(holder);
	}

	@Override
	public FoodMenuScreen get() {
		return Preconditions.checkNotNull(
				holder.foodMenuScreen(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
