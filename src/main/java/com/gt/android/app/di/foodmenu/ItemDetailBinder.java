/*
 * Maps the item detail screen to MenuFragment and builds FoodMenuComponent from a parent
 * UiComponent. Its module wraps the stored PopUpPromotion in a new FoodMenuScreenProvider.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.foodmenu.presenter.FoodMenuScreenProvider;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.ui.screen.foodmenu.MenuFragment;

public class ItemDetailBinder extends com.gt.android.app.ui.screen.ScreenClassProvider {
	private PopUpPromotion itemRequest;
	
	public ItemDetailBinder(PopUpPromotion itemRequest) {
		this.itemRequest = itemRequest;
	}
	
	public class ItemDetailModule {
		
		public FoodMenuScreenProvider provideItemDetail() {
			return new FoodMenuScreenProvider(itemRequest);
		}
	}
	
	@Override
	public Class getScreenClass() {
		return MenuFragment.class;
	}
	
	/**
	 * The parent here is a UiComponent, not the ActivityComponent that the other binders in this
	 * package take.
	 */
	public Object createComponent(final UiComponent parent) {
		return FoodMenuComponent.builder().uiComponent(parent).itemDetailModule(new ItemDetailModule()).build();
	}
	
	// Untyped entry point used by the base class.
	public Object createComponent(Object parent) {
		// Any parent that is not a UiComponent throws ClassCastException here.
		return createComponent((UiComponent) parent);
	}
}
