package com.gt.android.app.cart2;

import com.gt.android.util.function.Callable;

/**
 * Stateless producer that returns null; it starts a chain that carries no value.
 */
final class NullResultCallable implements Callable {
    private static final NullResultCallable instance = new NullResultCallable();

    private NullResultCallable() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public Object call() {
        return null;
    }
}
