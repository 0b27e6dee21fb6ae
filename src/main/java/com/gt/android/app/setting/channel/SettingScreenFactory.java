/*
 * Side-menu-aware screen for SettingSideMenuScreen; createScreen returns a new
 * SettingFragmentInjector on each call, and the class keeps no state.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.di.setting.SettingFragmentInjector;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.SideMenuAwareScreen;
import com.gt.android.app.ui.screen.setting.SettingSideMenuScreen;

public class SettingScreenFactory extends SideMenuAwareScreen<SettingSideMenuScreen> {

    @Override
    public ScreenClassProvider createScreen() {
        return new SettingFragmentInjector();
    }

}
