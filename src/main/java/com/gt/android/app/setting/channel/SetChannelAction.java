/*
 * Result consumer attached to the shop load in startChannelFlow. It casts the loaded value to
 * PopUpPromotion and stores it through setChannelState as the promotion on orderConfig; any other
 * type throws ClassCastException.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.model.PopUpPromotion;
import com.gt.android.promise.ResultConsumer;


final class SetChannelAction implements ResultConsumer {
    private final SettingPresenter presenter;

    private SetChannelAction(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultConsumer of(SettingPresenter presenter) {
        return new SetChannelAction(presenter);
    }


    @Override
    public void accept(Object t) {
        this.presenter.setChannelState((PopUpPromotion) t);
    }
}
