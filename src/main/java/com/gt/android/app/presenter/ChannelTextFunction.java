/*
 * Used by mapError for unexpected errors: given the screen, shows an alert with the stored text
 * and returns the alert's promise.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class ChannelTextFunction implements Mapper {

    private final String text;

    private ChannelTextFunction(String text) {
        this.text = text;
    }

    public static Mapper create(String text) {
        return new ChannelTextFunction(text);
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showAlert(text);
    }
}
