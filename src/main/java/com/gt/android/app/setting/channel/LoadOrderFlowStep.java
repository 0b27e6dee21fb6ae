/*
 * Promise step that passes its input to SettingPresenter.loadOrderFlow and returns that call's
 * result as its own output.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.PromiseStep;

final class LoadOrderFlowStep implements PromiseStep {

    private final SettingPresenter host;

    private LoadOrderFlowStep(SettingPresenter host) {
        this.host = host;

    }

    public static PromiseStep create(SettingPresenter host) {
        return new LoadOrderFlowStep(host);
    }

    @Override
    public Object apply(Object param) {
        return host.loadOrderFlow(param);
    }

}
