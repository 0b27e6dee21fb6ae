/*
 * Maps a ScreenFragment to the promise returned by showing an alert with the stored string; any
 * other input fails the cast.
 */
package com.gt.android.app.location;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class TokenFunction implements Mapper {
    private final String token;

    private TokenFunction(String token) {
        this.token = token;
    }

    public static Mapper of(String token) {
        return new TokenFunction(token);
    }

    @Override
    public Object apply(Object o) {
        return ((ScreenFragment) o).showAlert(token);
    }
}
