/*
 * Holds a page type and URL, names ToolbarSetupScreen as the screen class, and builds that
 * screen's component from the parent UiComponent and a SettingDetailModule. The module is an
 * inner, non-static class that reads this injector's pageType and url each time it builds a
 * SettingScreen.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.di.UiComponent;
import com.gt.android.app.setting.channel.SettingPage;
import com.gt.android.app.setting.channel.SettingScreen;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.setting.ToolbarSetupScreen;

public class SettingDetailInjector extends ScreenClassProvider<UiComponent> {

    private SettingPage pageType;
    private String url;

    /**
     * Neither argument is checked, so a null reaches SettingScreen unchanged.
     */
    public SettingDetailInjector(SettingPage pageType, String url) {
        this.pageType = pageType;
        this.url = url;
    }

    @Override
    public Class getScreenClass() {
        return ToolbarSetupScreen.class;
    }


    @Override
    public Object createComponent(UiComponent component) {
        return ScreenComponentImpl.builder().appModule(component).screenModule(new SettingDetailModule()).build();

    }

    public class SettingDetailModule{

        /**
         * Builds a new SettingScreen on every call from the injector's current fields.
         */
        public SettingScreen provideSettingDetail(){
            return new SettingScreen(pageType, url );
        }
    }
}
