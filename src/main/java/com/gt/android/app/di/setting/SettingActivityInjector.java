/*
 * Names SettingSideMenuScreen as the screen class and builds its component from the parent
 * UiComponent plus a SettingActivityModule. The module's only method makes a new
 * SettingScreenFactory, and SettingActivityProvider wraps that method for the injection graph.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.setting.channel.SettingScreenFactory;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.setting.SettingSideMenuScreen;

public class SettingActivityInjector extends ScreenClassProvider<UiComponent> {


    @Override
    public Class getScreenClass() {
        return SettingSideMenuScreen.class;
    }

    @Override
    public Object createComponent(UiComponent component) {
        return SettingComponentImpl.builder().appModule(component).settingModule(new SettingActivityModule()).build();
    }

    public class SettingActivityModule{
        /**
         * Builds a fresh factory on every call and keeps no instance of its own.
         */
        public SettingScreenFactory provideSettingActivityModule(){
            return new SettingScreenFactory( );
        }
    }


}
