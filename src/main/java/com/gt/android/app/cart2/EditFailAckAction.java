/*
 * Puts the edit-failure fragment into fullscreen loading when it is run against the view.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.shoppingcart.EditFailFragment;


final class EditFailAckAction implements ScreenAction {

    /**
     * Has no fields, so one shared instance is returned by each create call.
     */
    private static final EditFailAckAction INSTANCE = new EditFailAckAction();

    private EditFailAckAction() {
    }

    public static ScreenAction create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((EditFailFragment) value).showFullscreenLoading();
    }
}
