/*
 * Promise step that passes its input to SettingPresenter.loadOrderStatus and returns that call's
 * result as its own output, keeping no other state.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.promise.PromiseStep;

final class LoadOrderStatusStep implements PromiseStep {

    private final SettingPresenter host;

    private LoadOrderStatusStep(SettingPresenter host) {
        this.host = host;

    }

    public static PromiseStep create(SettingPresenter host) {
        return new LoadOrderStatusStep(host);
    }

    @Override
    public Object apply(Object param) {
        return host.loadOrderStatus(param);
    }

}
