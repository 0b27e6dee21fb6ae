/*
 * Stateless singleton screen action that tells a RegisterFormFragment to show its missing-field
 * alert; RegisterPresenter.register runs it when validateMissingFields fails, before any request
 * is built.
 */
package com.gt.android.app.login;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;

final class HideRegisterFormAction implements ScreenAction {
    private static final HideRegisterFormAction INSTANCE = new HideRegisterFormAction();

    private HideRegisterFormAction() {
        // Hidden ctor.
    }

    public static ScreenAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object screen) {
        ((RegisterFormFragment)screen).showMissingFieldAlert();
    }
}
