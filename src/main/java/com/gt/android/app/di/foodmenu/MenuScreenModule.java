/*
 * Pairs the FoodMenuToolbarConfig screen class with a DaggerFoodMenuComponent built from the
 * parent ActivityComponent, with a new ProviderHolder as its net module. The holder's provides
 * method takes no arguments and keeps no instance, so each call returns a new MenuScreenPresenter.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.MenuScreenPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuToolbarConfig;

import dagger.Module;
import dagger.Provides;

/**
 * Screen descriptor for FoodMenuToolbarConfig. createComponent builds the component that supplies its
 * presenter from a fresh ProviderHolder.
 */
public class MenuScreenModule extends ScreenClassProvider<ActivityComponent> {

	@Override
	public Class getScreenClass() {
		return FoodMenuToolbarConfig.class;
	}

	public Object createComponent(ActivityComponent parentComponent) {
		return DaggerFoodMenuComponent.builder().setAppComponent(parentComponent).setNetModule(new ProviderHolder()).build();
	}

	/**
	 * Inner class, so only a MenuScreenModule instance, as in createComponent, can create one.
	 */
	@Module
	public class ProviderHolder {

		@Provides
		public MenuScreenPresenter menuScreenPresenter() {
			return new MenuScreenPresenter();
		}
	}
}
