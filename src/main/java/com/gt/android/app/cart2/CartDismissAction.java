/*
 * Stateless singleton Consumer that casts the object it gets to an EventBus and hands it to
 * EditFailPresenter.returnToPreviousScreen; ErrorHandlingPresenter.showInitialState schedules it.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class CartDismissAction implements Consumer {
    private static final CartDismissAction INSTANCE = new CartDismissAction();

    private CartDismissAction() {}

    public static Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(final Object type) {
        EditFailPresenter.returnToPreviousScreen((EventBus) type);
    }
}
