/*
 * Result function for AccountManager.getTransaction that casts the reorder response to an order
 * price response and lets the manager's converter build the Cart from its data.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class TransactionMapper implements ResultFunction {

    private final AccountManager manager;

    private TransactionMapper(AccountManager manager) {
        this.manager = manager;
    }

    public static ResultFunction create(AccountManager manager) {
        return new TransactionMapper(manager);
    }

    @Override
    public Object apply(Object object) {
        BaseResponse.OrderPriceResponse r =
                (BaseResponse.OrderPriceResponse) object;
        return manager.convertTransaction(r);
    }
}
