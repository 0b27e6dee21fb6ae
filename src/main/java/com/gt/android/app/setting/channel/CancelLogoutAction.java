/*
 * Promise step that, when run, calls SettingPresenter.cancelLogout, which deletes every entry held
 * by logoutManager; it is the first step changeLanguage chains after the null producer.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.VoidAction;


final class CancelLogoutAction implements VoidAction {
    private final SettingPresenter presenter;

    private CancelLogoutAction(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction of(SettingPresenter presenter) {
        return new CancelLogoutAction(presenter);
    }

    @Override
    public void run() {
        this.presenter.cancelLogout();
    }
}
