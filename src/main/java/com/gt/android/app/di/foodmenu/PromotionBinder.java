/*
 * Maps the promotion screen to PromotionFragment and builds PromotionComponent from a parent
 * ActivityComponent. Its module wraps the stored PopUpPromotion in a new PromotionFragmentInjector
 * on each call.
 */
package com.gt.android.app.di.foodmenu;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.foodmenu.presenter.PromotionFragmentInjector;
import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;

public class PromotionBinder extends com.gt.android.app.ui.screen.ScreenClassProvider {
	private PopUpPromotion promotionRequest;
	
	public PromotionBinder(PopUpPromotion promotionRequest) {
		this.promotionRequest = promotionRequest;
	}
	
	public class PromotionModule {
		
		public PromotionFragmentInjector providePromotion() {
			return new PromotionFragmentInjector(promotionRequest);
		}
	}
	
	@Override
	public Class getScreenClass() {
		return PromotionFragment.class;
	}
	
	public Object createComponent(final ActivityComponent parent) {
		// This builder names its parent setter activityComponent, not the appComponent name used
		// by the other ActivityComponent binders.
		return PromotionComponent.builder().activityComponent(parent).promotionModule(new PromotionModule()).build();
	}
	
	// Untyped entry point used by the base class.
	public Object createComponent(Object parent) {
		// The cast selects the typed overload. Other parent types throw ClassCastException.
		return createComponent((ActivityComponent) parent);
	}
}
