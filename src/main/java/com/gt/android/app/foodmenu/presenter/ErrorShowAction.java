/*
 * Calls goBack on the EventBus it receives, through closeAfterSubmit; submitOrder schedules it on
 * the cached path, after writing the edited selection back to the product.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ErrorShowAction implements Consumer {
    private static final ErrorShowAction INSTANCE;

    static {
        INSTANCE = new ErrorShowAction();
    }

    private ErrorShowAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        FoodDetailPresenter.closeAfterSubmit((EventBus) object);
    }
}
