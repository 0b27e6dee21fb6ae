/*
 * Turns a view-side callback into a call to the static openChannelSelection, treating the value it
 * receives as an EventBus.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;


final class CartViewDismissAction implements Consumer {

    /**
     * Has no fields, so create returns this one shared instance each time.
     */
    private static final CartViewDismissAction INSTANCE = new CartViewDismissAction();

    private CartViewDismissAction() {
    }

    public static Consumer create() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ErrorHandlingPresenter.openChannelSelection((EventBus) value);
    }
}
