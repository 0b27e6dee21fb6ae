/*
 * Describes the enlarge-photo screen: getScreenClass names FoodEnlargePhotoFragment, and
 * createComponent builds a FoodDetailComponent2 from the parent ActivityComponent and a new
 * ProviderHolder. ProviderHolder is an inner class, so each presenter it provides reads this
 * module's url, title, caption, description and hasCaption at the moment of the call.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FoodEnlargePhotoPresenter;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.foodmenu.FoodEnlargePhotoFragment;

import dagger.Module;
import dagger.Provides;

public class EnlargePhotoScreenModule extends ScreenClassProvider<ActivityComponent> {

	private String url;
	private String title;
	private String caption;
	private String description;
	private boolean hasCaption;

	/**
	 * All five values are stored unchecked, so null strings reach FoodEnlargePhotoPresenter as
	 * given.
	 */
	public EnlargePhotoScreenModule(String url, String title, String caption, String description, boolean hasCaption) {
		this.url = url;
		this.title = title;
		this.caption = caption;
		this.description = description;
		this.hasCaption = hasCaption;
	}

	@Override
	public Class getScreenClass() {
		return FoodEnlargePhotoFragment.class;
	}

	public Object createComponent(ActivityComponent parentComponent) {
		return FoodDetailComponent2.builder().setAppComponent(parentComponent).setViewModule(new ProviderHolder()).build();
	}

	/**
	 * Non-static so it can read the outer fields; it can therefore only be created through an
	 * EnlargePhotoScreenModule instance, as createComponent does.
	 */
	@Module
	public class ProviderHolder {

		@Provides
		public FoodEnlargePhotoPresenter foodEnlargePhotoPresenter() {
			return new FoodEnlargePhotoPresenter(url, title, caption, description, hasCaption);
		}
	}

}
