/*
 * Result function that passes a map response to TncManager.saveLanguageTable, which stores each
 * entry for the first language and returns that same map as the result.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class LanguageMapper implements ResultFunction {

    private final TncManager manager;

    private LanguageMapper(TncManager manager) {
        this.manager = manager;
    }

    public static ResultFunction create(TncManager manager) {
        return new LanguageMapper(manager);
    }

    @Override
    public Object apply(Object data) {
        return manager.saveLanguageTable((BaseResponse.MapResponse) data);
    }
}
