/*
 * Success consumer that casts each result to PopUpPromotion and passes it to
 * OrderChannelPresenter.restoreState; a result of any other type fails the cast before the
 * presenter is called.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.promise.ResultConsumer;

final class OrderConsumer implements ResultConsumer {
    private final OrderChannelPresenter presenter;

    private OrderConsumer(OrderChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer of(OrderChannelPresenter presenter) {
        return new OrderConsumer(presenter);
    }

    @Override
    public void accept(Object popUpPromotion) {
        presenter.restoreState(((PopUpPromotion) popUpPromotion));
    }
}
