/*
 * Promise step in loadDetail's chain that casts the fetched transaction to Cart and returns the
 * presenter's loadItems promise, which saves the checkout and then requests the terms content for
 * that same checkout.
 */
package com.gt.android.app.myorder.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.PromiseStep;

final class DetailCartMapper implements PromiseStep {
    private final MyOrderDetailPresenter presenter;

    private DetailCartMapper(MyOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static PromiseStep create(MyOrderDetailPresenter presenter) {
        return new DetailCartMapper(presenter);
    }

    @Override
    public Object apply(Object order) {
        return presenter.loadItems((Cart) order);
    }
}
