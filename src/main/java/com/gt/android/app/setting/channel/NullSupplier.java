/*
 * Shared producer that returns null to start the changeLanguage promise chain; the next steps take
 * no input, so only the order of the chain matters.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.util.function.ResultCallable;


final class NullSupplier implements ResultCallable {
    private static final NullSupplier INSTANCE;

    private NullSupplier() {
    }

    static {
        NullSupplier nullSupplier;
        INSTANCE = nullSupplier = new NullSupplier();
    }

    public static ResultCallable getInstance() {
        return INSTANCE;
    }


    @Override
    public Object call() {
        return null;
    }
}
