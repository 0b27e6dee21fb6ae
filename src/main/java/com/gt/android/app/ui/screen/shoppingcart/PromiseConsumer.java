/*
 * Stateless consumer that calls join on each Promise it receives; one shared instance serves every
 * caller.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import com.gt.android.promise.Promise;

final class PromiseConsumer implements com.gt.android.util.function.Consumer {
    private PromiseConsumer() {
    }

    public static com.gt.android.util.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept (java.lang.Object arg0) {
        ((Promise) arg0).join();
    }

    /**
     * The instance holds no fields, so the single object built in the static block can be reused
     * everywhere.
     */
    private static final PromiseConsumer INSTANCE;

    static {
        INSTANCE = new PromiseConsumer();
    }
}
