/*
 * Success callback for loadOrder's receipt fetch that casts the result to MenuBanner and passes it
 * to loadCartOrder. That method hides loading and schedules the post that opens the detail screen.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.model.MenuBanner;
import com.gt.android.promise.ResultConsumer;

final class OrderSelectAction implements ResultConsumer {
    private final MyOrderPresenter presenter;

    private OrderSelectAction(MyOrderPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(MyOrderPresenter presenter) {
        return new OrderSelectAction(presenter);
    }

    @Override
    public void accept(Object data) {
        presenter.loadCartOrder((MenuBanner) data);
    }
}
