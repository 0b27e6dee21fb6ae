/*
 * Used by the last branch of handleServiceError: given the screen, alerts with the stored text,
 * which is either the error key or a non-service error's message.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class StringMessageFunction implements Mapper {

    private final String text;

    private StringMessageFunction(String text) {
        this.text = text;
    }

    public static Mapper create(String text) {
        return new StringMessageFunction(text);
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showAlert(text);
    }
}
