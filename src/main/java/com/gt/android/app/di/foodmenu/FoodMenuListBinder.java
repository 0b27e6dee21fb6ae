/*
 * Maps the food menu list screen to FoodMenuListFragment and builds its component from a parent
 * ActivityComponent. The module it supplies creates FoodMenuListPresenter2.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter2;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;

public class FoodMenuListBinder extends com.gt.android.app.ui.screen.ScreenClassProvider {
	
	public class FoodMenuListModule {
		
		/**
		 * Returns a new presenter on each call and reads no state from the binder.
		 */
		public FoodMenuListPresenter2 provideHelper() {
			return new FoodMenuListPresenter2();
		}
		
	}
	
	@Override
	public Class getScreenClass() {
		return FoodMenuListFragment.class;
	}
	
	public Object createComponent(final ActivityComponent parent) {
		return DaggerFoodMenuListComponent.builder().appComponent(parent).module(new FoodMenuListModule()).build();
	}
	
	// Untyped entry point used by the base class.
	public Object createComponent(Object parent) {
		// The cast selects the typed overload. A parent of any other type throws
		// ClassCastException.
		return createComponent((ActivityComponent) parent);
	}
}
