/*
 * Behaves exactly like TokenFunction: it maps a ScreenFragment to the promise of an alert that
 * shows the stored string.
 */
package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class TokenFunction2 implements Mapper {
    private final String token;

    private TokenFunction2(String token) {
        this.token = token;
    }

    public static Mapper of(String token) {
        return new TokenFunction2(token);
    }

    @Override
    public Object apply(Object o) {
        return ((ScreenFragment) o).showAlert(token);
    }
}
