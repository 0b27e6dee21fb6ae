/*
 * Supplies a MenuScreenPresenter by calling MenuScreenModule.ProviderHolder.menuScreenPresenter()
 * on every get(), so each call returns a new presenter. A null result is rejected with
 * NullPointerException and the message shown.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.MenuScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuProvidesFactory implements Factory<MenuScreenPresenter> {
	private final MenuScreenModule.ProviderHolder holder;

	public MenuProvidesFactory(MenuScreenModule.ProviderHolder holder) {
		// Only enforced when assertions are enabled; a null holder otherwise fails at the first
		// get().
		assert holder != null;
		this.holder = holder;
	}

	public static Factory<MenuScreenPresenter> create(MenuScreenModule.ProviderHolder holder) {
		return new MenuProvidesFactory(holder);
	}

	@Override
	public MenuScreenPresenter get() {
		return Preconditions.checkNotNull(
				holder.menuScreenPresenter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
