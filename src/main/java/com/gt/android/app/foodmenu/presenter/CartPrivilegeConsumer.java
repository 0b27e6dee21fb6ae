/*
 * Adapts PrivilegePresenter.applyCartPrivilege to the promise ResultConsumer shape, so load() can
 * hand each submitted cart result to the presenter for checking.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;

final class CartPrivilegeConsumer implements ResultConsumer {
    private final PrivilegePresenter presenter;

    private CartPrivilegeConsumer(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(PrivilegePresenter presenter) {
        return new CartPrivilegeConsumer(presenter);
    }

    @Override
    public void accept(Object arg) {
        // The argument must be a Cart; any other value fails with a ClassCastException.
        presenter.applyCartPrivilege((Cart) arg);
    }
}
