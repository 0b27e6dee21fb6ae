/*
 * Wraps PrivilegeBinder.PrivilegeModule as a Dagger Factory for PrivilegePresenter.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.foodmenu.presenter.PrivilegePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivilegeProvider implements Factory<PrivilegePresenter> {
	private final PrivilegeBinder.PrivilegeModule module;
	
	public PrivilegeProvider(PrivilegeBinder.PrivilegeModule module) {
		assert module != null;
		this.module = module;
	}

	public PrivilegePresenter get() {
		// Delegates on every call, so each get() yields a new presenter. A null from the module
		// throws NullPointerException.
		return Preconditions.checkNotNull(module.providePrivilege(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PrivilegePresenter> create(PrivilegeBinder.PrivilegeModule module) {
		return new PrivilegeProvider(module);
	}
}
