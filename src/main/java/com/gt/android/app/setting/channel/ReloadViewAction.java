package com.gt.android.app.setting.channel;

import com.gt.android.promise.VoidAction;


/**
 * Finishing step of startChannelFlow. It hides the full-screen loading and dispatches logout
 * through reloadCurrentView.
 */
final class ReloadViewAction implements VoidAction {
    private final SettingPresenter presenter;

    private ReloadViewAction(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static VoidAction of(SettingPresenter presenter) {
        return new ReloadViewAction(presenter);
    }


    @Override
    public void run() {
        this.presenter.reloadCurrentView();
    }
}
