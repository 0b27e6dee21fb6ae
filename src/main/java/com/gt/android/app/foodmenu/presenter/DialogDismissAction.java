/*
 * Stateless consumer that calls FavouritePresenter.dismissDialog with the EventBus it receives;
 * getInstance() returns the same instance built at class load.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class DialogDismissAction implements Consumer {
    private static final DialogDismissAction INSTANCE;

    static {
        INSTANCE = new DialogDismissAction();
    }

    private DialogDismissAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object object) {
        // A non-EventBus argument fails this cast.
        FavouritePresenter.dismissDialog((EventBus) object);
    }
}
