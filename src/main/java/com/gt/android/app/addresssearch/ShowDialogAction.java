/*
 * Stateless shared consumer that casts its observer to EventBus and calls goBack, with the same
 * body as DismissDialogAction2.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class ShowDialogAction implements Consumer {
    private static final Consumer INSTANCE = new ShowDialogAction();

    private ShowDialogAction() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object observer) {
        ((EventBus) observer).goBack();
    }
}
