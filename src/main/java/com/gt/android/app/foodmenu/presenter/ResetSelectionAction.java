/*
 * Single shared ScreenAction with no fields, run by setItemSelected; it tells the view, which must
 * be a ContentReadyListener, that its content is ready.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.nested.ContentReadyListener;

final class ResetSelectionAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new ResetSelectionAction();

    private ResetSelectionAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object contentReadyListener) {
        ((ContentReadyListener) contentReadyListener).onContentReady();
    }
}
