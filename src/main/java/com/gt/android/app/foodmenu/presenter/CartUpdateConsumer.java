/*
 * Adapts PrivilegePresenter.onCartUpdated to ResultConsumer, so the onSuccess step of load() hands
 * the resulting Cart to the presenter.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;

final class CartUpdateConsumer implements ResultConsumer {
    private final PrivilegePresenter presenter;

    private CartUpdateConsumer(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(PrivilegePresenter presenter) {
        return new CartUpdateConsumer(presenter);
    }

    @Override
    public void accept(Object arg) {
        // The argument must be a Cart; anything else fails the cast.
        presenter.onCartUpdated((Cart) arg);
    }
}
