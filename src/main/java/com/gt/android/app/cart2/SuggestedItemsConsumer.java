/*
 * Bridges a promise result into the presenter: accept casts the delivered value to List and passes
 * it to setSuggestedItems on the presenter captured by of.
 */
package com.gt.android.app.cart2;

import java.util.List;

import com.gt.android.promise.ResultConsumer;

final class SuggestedItemsConsumer implements ResultConsumer {
    private final ShoppingCartLandingPresenter presenter;

    private SuggestedItemsConsumer(ShoppingCartLandingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer of(ShoppingCartLandingPresenter presenter) {
        return new SuggestedItemsConsumer(presenter);
    }

    @Override
    public void accept(Object suggestedItems) {
        // Raw List cast: element types are not checked here, only that the value is a List or
        // null.
        presenter.setSuggestedItems((List) suggestedItems);
    }
}
