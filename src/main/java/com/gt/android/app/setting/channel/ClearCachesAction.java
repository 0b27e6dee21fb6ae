/*
 * Promise step that startChannelFlow runs once the login check succeeds; it calls clearCaches,
 * which empties the channel and order repositories before fresh data loads.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.VoidAction;


final class ClearCachesAction implements VoidAction {
    private final SettingPresenter presenter;

    private ClearCachesAction(SettingPresenter presenter) {
        this.presenter = presenter;
    }


    public static VoidAction of(SettingPresenter presenter) {
        return new ClearCachesAction(presenter);
    }

    @Override
    public void run() {
        this.presenter.clearCaches();
    }
}
