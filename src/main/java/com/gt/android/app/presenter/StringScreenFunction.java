/*
 * Mapper that captures one message when it is created. For each fragment it is applied to, it
 * returns the result of ChannelPresenter.showText with that message and that fragment.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class StringScreenFunction implements Mapper<ScreenFragment, Object> {

    private final String message;

    private StringScreenFunction(String message) {
        this.message = message;
    }

    @Override
    public Object apply(ScreenFragment fragment) {
        return ChannelPresenter.showText(message, fragment);
    }

    public static Mapper<ScreenFragment, Object> create(String message) {
        return new StringScreenFunction(message);
    }
}
