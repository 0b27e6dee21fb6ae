/*
 * Stateless singleton screen action that casts the view it receives to EditFailFragment and hides
 * its fullscreen loading; any other view type makes the cast throw ClassCastException.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditFailFragment;

final class EditFailDialogAction implements ScreenAction {
    private static final EditFailDialogAction INSTANCE = new EditFailDialogAction();

    private EditFailDialogAction() {}

    public static ScreenAction instance() {
        return INSTANCE;
    }

    @Override
    public void accept(final Object view) {
        ((EditFailFragment) view).hideFullscreenLoading();
    }
}
