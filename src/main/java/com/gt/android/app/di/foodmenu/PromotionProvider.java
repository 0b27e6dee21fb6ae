/*
 * Wraps PromotionBinder.PromotionModule as a Dagger Factory for PromotionFragmentInjector.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.PromotionFragmentInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionProvider implements Factory<PromotionFragmentInjector> {
	private final PromotionBinder.PromotionModule module;
	
	public PromotionProvider(PromotionBinder.PromotionModule module) {
		assert module != null;
		this.module = module;
	}

	/**
	 * Calls the module each time, so two get() calls give two separate instances built from the
	 * same request. A null result throws NullPointerException.
	 */
	public PromotionFragmentInjector get() {
		return Preconditions.checkNotNull(module.providePromotion(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PromotionFragmentInjector> create(PromotionBinder.PromotionModule module) {
		return new PromotionProvider(module);
	}
}
