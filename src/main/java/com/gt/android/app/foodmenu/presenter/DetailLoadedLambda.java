/*
 * Receives the Cart produced by the add-to-cart request and passes it to onDetailLoaded of the
 * presenter it was built with; create() builds a fresh instance each time.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.model.Cart;
import com.gt.android.promise.ResultConsumer;

final class DetailLoadedLambda implements ResultConsumer {
    private final FoodDetailPresenter presenter;

    private DetailLoadedLambda(FoodDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer create(FoodDetailPresenter presenter) {
        return new DetailLoadedLambda(presenter);
    }

    @Override
    public void accept(Object object) {
        // The promise result arrives as Object and must be a Cart, or the cast throws
        // ClassCastException.
        this.presenter.onDetailLoaded((Cart) object);
    }
}
