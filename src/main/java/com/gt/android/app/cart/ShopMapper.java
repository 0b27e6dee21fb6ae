/*
 * Passes the pop-up promotion response to TncManager.convertShop, which yields the first entry as
 * a PopUpPromotion, or null when the list is empty.
 */
package com.gt.android.app.cart;

import com.gt.android.app.response.BaseResponse;
import com.gt.android.promise.ResultFunction;

final class ShopMapper implements ResultFunction {

    private final TncManager manager;

    private ShopMapper(TncManager manager) {
        this.manager = manager;
    }

    public static ResultFunction create(TncManager manager) {
        return new ShopMapper(manager);
    }

    @Override
    public Object apply(Object shopResponse) {
        return manager.convertShop((BaseResponse.FoodImageResponse) shopResponse);
    }
}
