/*
 * Describes the order screen: getScreenClass names FoodListScreen, and createComponent builds a
 * FoodMenuScreenComponent from the parent ActivityComponent with a new ProviderHolder as its view
 * module. The holder keeps no state and returns a new FoodMenuScreen on every call.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FoodMenuScreen;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.FoodListScreen;

import dagger.Module;
import dagger.Provides;

public class OrderScreenModule extends ScreenClassProvider<ActivityComponent> {

	@Override
	public Class getScreenClass() {
		return FoodListScreen.class;
	}

	public Object createComponent(ActivityComponent parentComponent) {
		return FoodMenuScreenComponent.builder().setAppComponent(parentComponent).setViewModule(new ProviderHolder()).build();
	}

	/**
	 * Inner class, so it needs an enclosing OrderScreenModule instance, which createComponent
	 * supplies.
	 */
	@Module
	public class ProviderHolder {

		@Provides
		public FoodMenuScreen foodMenuScreen() {
			return new FoodMenuScreen();
		}
	}
}
