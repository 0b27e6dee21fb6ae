/*
 * Adapts the presenter to the generic Consumer callback: each accept casts its argument to
 * EventBus and passes it to closeScreen on the presenter captured by of.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ActivityConsumerH implements Consumer {
    private final ShoppingCartLandingPresenter presenter;

    private ActivityConsumerH(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(ShoppingCartLandingPresenter presenter) {
        return new ActivityConsumerH(presenter);
    }

    @Override
    public void accept(Object eventBus) {
        // A non-EventBus argument throws ClassCastException before the presenter is reached.
        presenter.closeScreen((EventBus) eventBus);
    }
}
