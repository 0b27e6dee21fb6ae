/*
 * Names SettingWebViewFragment as the screen class and builds a SettingComponent from the parent
 * ActivityComponent and a SettingWebViewModule. The module is an inner class that reads this
 * injector's pageType and url to create each SettingWebViewController. Inside SettingComponent
 * that provider is wrapped in DoubleCheck, so one component shares a single controller.
 */
package com.gt.android.app.di.setting;

import com.gt.android.app.ActivityComponent;
import com.gt.android.app.setting.channel.SettingPage;
import com.gt.android.app.setting.channel.SettingWebViewController;
import com.gt.android.app.ui.screen.ScreenClassProvider;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;

public class SettingWebViewInjector extends ScreenClassProvider<ActivityComponent> {

    private SettingPage pageType;
    private String url;

    public SettingWebViewInjector(SettingPage pageType, String url) {
        this.pageType = pageType;
        this.url = url;
    }

    @Override
    public Class getScreenClass() {
        return SettingWebViewFragment.class;
    }

    @Override
    public Object createComponent(ActivityComponent component) {
        // Both setters must run before build(), which throws IllegalStateException if either is
        // missing; the order between them does not matter.
        return SettingComponent.builder().setComponent(component).setModule(new SettingWebViewModule()).build();

    }

    public class SettingWebViewModule{
        public SettingWebViewController provideSettingWebView(){
            return new SettingWebViewController(pageType, url);
        }
    }
}
