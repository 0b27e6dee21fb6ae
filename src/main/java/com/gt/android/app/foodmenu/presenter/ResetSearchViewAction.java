/*
 * Single shared ScreenAction with no fields, run by setOrderSelected; it tells the view, which
 * must be a ContentReadyListener, that its content is ready.
 */
package com.gt.android.app.foodmenu.presenter;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.nested.ContentReadyListener;

final class ResetSearchViewAction implements ScreenAction {
    private static final ScreenAction INSTANCE = new ResetSearchViewAction();

    private ResetSearchViewAction() {
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object contentReadyListener) {
        ((ContentReadyListener) contentReadyListener).onContentReady();
    }
}
