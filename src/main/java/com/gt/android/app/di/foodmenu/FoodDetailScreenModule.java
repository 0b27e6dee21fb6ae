/*
 * Describes the food detail screen for one MenuProduct: getScreenClass names FoodDetailFragment,
 * and createComponent builds a FoodDetailComponent from the parent ActivityComponent and a new
 * ProviderHolder. Because ProviderHolder is an inner class, each presenter it provides is built
 * from this module's enabled flag and item.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FoodDetailPresenter;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;

import dagger.Module;
import dagger.Provides;

public class FoodDetailScreenModule extends ScreenClassProvider<ActivityComponent> {

	/**
	 * Comes from the constructor's val argument and is passed unchanged to FoodDetailPresenter.
	 */
	private boolean enabled;
	private MenuProduct item;

	public FoodDetailScreenModule(boolean val, MenuProduct item) {
		this.enabled = val;
		this.item = item;
	}

	@Override
	public Class getScreenClass() {
		return FoodDetailFragment.class;
	}

	public Object createComponent(ActivityComponent parentComponent) {
		return FoodDetailComponent.builder().appComponent(parentComponent).foodDetailModule(new ProviderHolder()).build();
	}

	/**
	 * Must be created through a FoodDetailScreenModule instance so it can read enabled and item.
	 */
	@Module
	public class ProviderHolder {

		@Provides
		public FoodDetailPresenter foodDetailPresenter() {
			return new FoodDetailPresenter(enabled, item);
		}
	}

}
