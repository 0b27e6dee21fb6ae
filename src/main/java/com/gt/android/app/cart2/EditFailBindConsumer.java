/*
 * Handles a successful cart update by casting the result to Cart and calling bindCart on the
 * presenter given at creation.
 */
package com.gt.android.app.cart2;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;


final class EditFailBindConsumer implements ResultConsumer {

    private final EditFailPresenter presenter;

    private EditFailBindConsumer(EditFailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(EditFailPresenter presenter) {
        return new EditFailBindConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // bindCart overwrites the presenter's order configuration, so this consumer must only
        // receive the updated cart.
        this.presenter.bindCart((Cart) value);
    }
}
