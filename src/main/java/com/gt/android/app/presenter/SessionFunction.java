/*
 * Used by mapError for IOExceptions other than non-timeout interrupted IO: given the screen, shows
 * its no-network alert and returns that promise.
 */
package com.gt.android.app.presenter;

import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.util.function.Mapper;

final class SessionFunction implements Mapper {

    private static final SessionFunction INSTANCE = new SessionFunction();

    private SessionFunction() {
    }

    public static Mapper getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        return ((ScreenFragment) t).showNoNetworkAlert();
    }
}
