/*
 * Stateless singleton screen action that casts the screen to ScreenFragment and hides its
 * full-screen loading; one instance serves every caller because it keeps no fields.
 */
package com.gt.android.app.addresssearch;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.ScreenFragment;

final class UpdateScreenAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new UpdateScreenAction();

    private UpdateScreenAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((ScreenFragment) screen).hideFullscreenLoading();
    }
}
