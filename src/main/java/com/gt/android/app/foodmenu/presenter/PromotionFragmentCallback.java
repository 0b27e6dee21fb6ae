/*
 * View action bound to one PromotionFragmentInjector: when run with a screen it casts that screen
 * to PromotionFragment and calls injector.injectFragment, which fills the fragment from the
 * injector's stored promotion.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;

final class PromotionFragmentCallback
implements ScreenAction {

    private final PromotionFragmentInjector injector;

    private PromotionFragmentCallback(PromotionFragmentInjector injector) {
        this.injector = injector;
    }

    public static ScreenAction create(PromotionFragmentInjector injector) {
        return new PromotionFragmentCallback(injector);
    }

    @Override
    public void accept(Object screen) {
        injector.injectFragment((PromotionFragment) screen);
    }

}
