/*
 * Adapts the presenter to the generic Consumer callback: each accept casts its argument to
 * EventBus and passes it to navigateToCheckout on the presenter captured by of.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ActivityConsumerE implements Consumer {
    private final ShoppingCartLandingPresenter presenter;

    private ActivityConsumerE(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(ShoppingCartLandingPresenter presenter) {
        return new ActivityConsumerE(presenter);
    }

    @Override
    public void accept(Object eventBus) {
        // A non-EventBus argument throws ClassCastException before the presenter is reached.
        presenter.navigateToCheckout((EventBus) eventBus);
    }
}
