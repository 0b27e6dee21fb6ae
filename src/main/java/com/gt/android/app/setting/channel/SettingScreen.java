/*
 * Screen presenter that stores a SettingPage and a url; createScreen returns a new
 * SettingWebViewInjector built from both, so each call yields a fresh injector for the same page.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenPresenter;
import com.gt.android.app.di.setting.SettingWebViewInjector;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.setting.ToolbarSetupScreen;

public class SettingScreen extends ScreenPresenter<ToolbarSetupScreen> {

    SettingPage pageType;
    String url;

    public SettingScreen(SettingPage pageType, String url) {
        this.pageType = pageType;
        this.url = url;
    }

    @Override
    public ScreenClassProvider createScreen() {
        return new SettingWebViewInjector(pageType, url);
    }
}
