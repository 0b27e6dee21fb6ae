/*
 * Stateless shared consumer that casts the observer it receives to EventBus and calls goBack; any
 * other type throws ClassCastException.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.ui.EventBus;
import com.gt.android.util.function.Consumer;

final class DismissDialogAction2 implements Consumer {
    private static final Consumer INSTANCE = new DismissDialogAction2();

    private DismissDialogAction2() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object observer) {
        ((EventBus) observer).goBack();
    }
}
