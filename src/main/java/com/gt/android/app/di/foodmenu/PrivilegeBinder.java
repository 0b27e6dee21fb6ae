/*
 * Maps the privilege screen to PrivilegeFragment and builds PrivilegeComponent from a parent
 * ActivityComponent. Its module passes the stored Catalog to each new PrivilegePresenter.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.PrivilegePresenter;
import com.gt.android.app.model.Catalog;
import com.gt.android.app.ui.screen.foodmenu.PrivilegeFragment;

public class PrivilegeBinder extends com.gt.android.app.ui.screen.ScreenClassProvider {
	private Catalog privilegeRequest;
	
	public PrivilegeBinder(Catalog privilegeRequest) {
		this.privilegeRequest = privilegeRequest;
	}
	
	public class PrivilegeModule {
		
		public PrivilegePresenter providePrivilege() {
			// Reads privilegeRequest from the enclosing binder when called, not when the module
			// was created.
			return new PrivilegePresenter(privilegeRequest);
		}
	}
	
	@Override
	public Class getScreenClass() {
		return PrivilegeFragment.class;
	}
	
	public Object createComponent(final ActivityComponent parent) {
		return PrivilegeComponent.builder().appComponent(parent).privilegeModule(new PrivilegeModule()).build();
	}
	
	// Untyped entry point used by the base class.
	public Object createComponent(Object parent) {
		// The cast selects the typed overload. Other parent types throw ClassCastException.
		return createComponent((ActivityComponent) parent);
	}
}
