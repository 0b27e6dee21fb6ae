/*
 * Result consumer that captures a FavouritePresenter, a boolean and a FoodMenuItem at creation
 * and, when the VoidResponse arrives, passes all three to removeIfUnfavourited.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.FoodMenuItem;
import com.gt.android.app.response.BaseResponse.VoidResponse;
import com.gt.android.promise.ResultConsumer;

final class OrderUpdateCallback implements ResultConsumer {
    private final FavouritePresenter owner;
    private final boolean enabled;
    private final FoodMenuItem target;

    private OrderUpdateCallback(FavouritePresenter owner, boolean enabled, FoodMenuItem target) {
        this.owner = owner;
        this.enabled = enabled;
        this.target = target;
    }

    public static ResultConsumer create(FavouritePresenter presenter, boolean enabled, FoodMenuItem item) {
        return new OrderUpdateCallback(presenter, enabled, item);
    }

    @Override
    public void accept(Object object) {
        // The flag and item are those fixed at create(), not read again when the response comes,
        // so the call reflects the state at request time.
        this.owner.removeIfUnfavourited(this.enabled, this.target, (VoidResponse) object);
    }
}
