/*
 * Maps the paged menu list screen to FoodMenuListPagerFragment and builds its component from a
 * parent ActivityComponent. The binder keeps the FoodMenuCategory given to its constructor, and
 * the inner module passes it to each FoodMenuListPresenter it creates.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FoodMenuListPresenter;
import com.gt.android.app.model.FoodMenuCategory;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;

public class FoodMenuListPagerBinder extends com.gt.android.app.ui.screen.ScreenClassProvider {
	private FoodMenuCategory menuParams;
	
	public FoodMenuListPagerBinder(FoodMenuCategory menuParams) {
		this.menuParams = menuParams;
	}
	
	public class FoodMenuListPagerModule {
		
		/**
		 * The module is an inner class, so it reads menuParams from its enclosing binder at call
		 * time. The category is passed on here without any null check.
		 */
		public FoodMenuListPresenter provideListHelper() {
			return new FoodMenuListPresenter(menuParams);
		}
		
	}
	
	@Override
	public Class getScreenClass() {
		return FoodMenuListPagerFragment.class;
	}
	
	public Object createComponent(final ActivityComponent parent) {
		return DaggerFoodMenuListPagerComponent.builder().appComponent(parent).module(new FoodMenuListPagerModule()).build();
	}
	
	// Untyped entry point used by the base class.
	public Object createComponent(Object parent) {
		// The cast selects the typed overload. A parent that is not an ActivityComponent throws
		// ClassCastException.
		return createComponent((ActivityComponent) parent);
	}
}
