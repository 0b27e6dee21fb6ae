/*
 * First step of submitPayment. When invoked, it builds an OrderSettingData from the stored Catalog
 * through toPaymentRequest, and CartUpdateMapper then posts that request under allrule.
 */
package com.gt.android.app.cart;

import com.gt.android.app.model.Catalog;
import com.gt.android.util.function.ResultCallable;

final class RequestCallable implements ResultCallable {
    private final CartRepository repository;
    private final Catalog request;

    private RequestCallable(CartRepository cartRepository, Catalog catalog) {
        this.repository = cartRepository;
        this.request = catalog;
    }

    public static ResultCallable create(CartRepository cartRepository, Catalog catalog) {
        return new RequestCallable(cartRepository, catalog);
    }

    @Override
    public Object call() {
        return this.repository.toPaymentRequest(this.request);
    }
}
