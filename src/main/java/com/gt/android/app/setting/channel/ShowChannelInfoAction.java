/*
 * View step that loadSettings builds with the channel record from channelRepository; on the
 * SettingFragment it passes that UserSession to updateLogoutVisibility.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.data2.UserSession;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingFragment;


final class ShowChannelInfoAction implements ScreenAction {
    private final UserSession channelInfo;

    private ShowChannelInfoAction(UserSession channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static ScreenAction of(UserSession channelInfo) {
        return new ShowChannelInfoAction(channelInfo);
    }


    @Override
    public void accept(Object t) {
        ((SettingFragment) t).updateLogoutVisibility(this.channelInfo);
    }
}
