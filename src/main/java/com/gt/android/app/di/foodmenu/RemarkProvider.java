/*
 * Wraps FoodRemarkBinder.RemarkModule as a Dagger Factory for FoodRemarkPresenter.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.FoodRemarkPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemarkProvider implements Factory<FoodRemarkPresenter> {
	private final FoodRemarkBinder.RemarkModule module;
	
	public RemarkProvider(FoodRemarkBinder.RemarkModule module) {
		assert module != null;
		this.module = module;
	}

	public FoodRemarkPresenter get() {
		// Each get() builds a new presenter from the binder's five stored values. A null result
		// throws NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideRemark(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<FoodRemarkPresenter> create(FoodRemarkBinder.RemarkModule module) {
		return new RemarkProvider(module);
	}
}
