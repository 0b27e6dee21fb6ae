/*
 * Describes the favourites screen: getScreenClass names FavouriteFragment, and createComponent
 * builds a MenuComponent from the parent ActivityComponent with a new ProviderHolder as its
 * repository module. The holder takes no state and returns a new FavouritePresenter on each call.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FavouritePresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.FavouriteFragment;

import dagger.Module;
import dagger.Provides;

public class FavouriteScreenModule extends ScreenClassProvider<ActivityComponent> {

	@Override
	public Class getScreenClass() {
		return FavouriteFragment.class;
	}

	public Object createComponent(ActivityComponent parentComponent) {
		return MenuComponent.builder().appComponent(parentComponent).repositoryModule(new ProviderHolder()).build();
	}

	/**
	 * Inner class, so it needs an enclosing FavouriteScreenModule instance, which createComponent
	 * supplies.
	 */
	@Module
	public class ProviderHolder {

		@Provides
		public FavouritePresenter favouritePresenter() {
			return new FavouritePresenter();
		}
	}
}
