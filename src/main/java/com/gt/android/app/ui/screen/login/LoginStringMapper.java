/*
 * Stateless ResultFunction kept as one shared instance. It turns a String into the result of
 * ImageLoader.DEFAULT.load(...).build().getNow(), and maps null to null.
 */
package com.gt.android.app.ui.screen.login;


import com.gt.android.app.util.ImageLoader;
import com.gt.android.promise.ResultFunction;

final class LoginStringMapper implements ResultFunction {

    private static final LoginStringMapper instance = new LoginStringMapper(
    );

    private LoginStringMapper(
    ) {
    }

    public static ResultFunction getInstance(
    ) {
        return instance;
    }

    @Override
    public Object apply(Object value) {
        // A null input short-circuits to null without touching ImageLoader. A non-null value must
        // be a String or the cast fails.
        return value != null ? ImageLoader.DEFAULT.load((String) value).build().getNow() : null;
    }

}
