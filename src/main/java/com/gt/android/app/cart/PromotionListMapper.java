/*
 * Adapter that lets AccountManager.getPromotions hand the food list response to convertPromotions,
 * so conversion uses the manager's repositories at the time the response arrives.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class PromotionListMapper implements ResultFunction {

    private final AccountManager manager;

    private PromotionListMapper(AccountManager manager) {
        this.manager = manager;
    }

    public static ResultFunction create(AccountManager manager) {
        return new PromotionListMapper(manager);
    }

    @Override
    public Object apply(Object obj) {
        return manager.convertPromotions((BaseResponse.FoodListResponse) obj);
    }
}
