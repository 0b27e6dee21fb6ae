/*
 * Maps the remark screen to FoodRemarkFragment and builds its component from a parent
 * ActivityComponent. The constructor stores a product, a selection, two ids and a flag. The inner
 * RemarkModule forwards all five, in that order, to each FoodRemarkPresenter it creates.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.FoodRemarkPresenter;
import com.gt.android.app.model.MenuProduct;
import com.gt.android.app.ui.screen.foodmenu.FoodRemarkFragment;

public class FoodRemarkBinder extends com.gt.android.app.ui.screen.ScreenClassProvider {
	private MenuProduct remarkSource;
	private MenuProduct.Selection remarkFilter;
	private int dishId;
	private int shopId;
	private boolean showRemark;
	
	public FoodRemarkBinder(MenuProduct remarkSource, MenuProduct.Selection remarkFilter, int dishId,
			int shopId,boolean showRemark) {
		this.remarkSource = remarkSource;
		this.remarkFilter = remarkFilter;
		this.dishId = dishId;
		this.shopId = shopId;
		this.showRemark = showRemark;
	}
	
	
	public class RemarkModule {
		
		/**
		 * The argument order must match FoodRemarkPresenter's constructor. dishId and shopId are
		 * both int, so swapping them would still compile.
		 */
		public FoodRemarkPresenter provideRemark() {
			return new FoodRemarkPresenter(remarkSource, remarkFilter, dishId, shopId,showRemark);
		}
	}
	
	@Override
	public Class getScreenClass() {
		return FoodRemarkFragment.class;
	}
	
	public Object createComponent(final ActivityComponent parent) {
		return FoodRemarkComponent.builder().appComponent(parent).foodModule(new RemarkModule()).build();
	}
	
	// Untyped entry point used by the base class.
	public Object createComponent(Object parent) {
		// The cast selects the typed overload. Any other parent type throws ClassCastException.
		return createComponent((ActivityComponent) parent);
	}
}
