/*
 * Promise step that changeLanguage runs after both order loads succeed; it calls resetView, which
 * hides the full-screen loading and navigates home.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.VoidAction;


final class ResetViewAction implements VoidAction {
    private final SettingPresenter presenter;

    private ResetViewAction(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction of(SettingPresenter presenter) {
        return new ResetViewAction(presenter);
    }


    @Override
    public void run() {
        this.presenter.resetView();
    }
}
