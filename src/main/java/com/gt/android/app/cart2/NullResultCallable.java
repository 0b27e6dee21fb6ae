/*
 * Stateless shared callable whose call always returns null. fetchCart uses it to start a promise
 * chain that carries no value.
 */
package com.gt.android.app.cart2;


final class NullResultCallable implements com.gt.android.util.function.ResultCallable {
    private static final NullResultCallable instance = new NullResultCallable();

    private NullResultCallable() {
    }

    public static com.gt.android.util.function.ResultCallable getInstance() {
        return instance;
    }

    @Override
    public Object call() {
        return null;
    }
}
