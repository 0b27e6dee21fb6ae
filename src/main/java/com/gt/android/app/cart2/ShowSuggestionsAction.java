/*
 * Screen action queued by refreshSuggestions that calls showSuggestions on the fragment, redrawing
 * only the suggested items list. It reads suggestedItems when it runs, so any update made before
 * then is shown.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;

final class ShowSuggestionsAction implements ScreenAction {
    private final ShoppingCartLandingPresenter presenter;

    private ShowSuggestionsAction(ShoppingCartLandingPresenter shoppingCartLandingPresenter) {
        this.presenter = shoppingCartLandingPresenter;
    }

    public static ScreenAction create(ShoppingCartLandingPresenter presenter) {
        return new ShowSuggestionsAction(presenter);
    }

    @Override
    public void accept(Object obj) {
        this.presenter.showSuggestions((ShoppingCartLandingFragment) obj);
    }
}
