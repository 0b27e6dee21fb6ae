/*
 * Used by mapError for SetResultException: given the screen, shows the permissions message as an
 * alert and returns the alert's promise.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class TextFunction implements Mapper {

    private final String text;

    private TextFunction(String text) {
        this.text = text;
    }

    public static Mapper create(String text) {
        return new TextFunction(text);
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showAlert(text);
    }
}
