/*
 * Dagger members injector for SettingWebViewFragment, with SettingWebViewController as the
 * presenter type. injectMembers throws on a null fragment, then hands the presenter, model,
 * toolbar manager and handler providers to the matching ScreenMembersInjector helpers. It sets no
 * toolbar holder.
 */
package com.gt.android.app.ui.screen.setting;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.setting.channel.SettingWebViewController;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingWebViewFragmentInjector implements MembersInjector<SettingWebViewFragment> {
    private final Provider<SettingWebViewController> presenterProvider;
    private final Provider<LanguageStrings> repositoryProvider;
    private final Provider<ToolbarUIManager> toolbarManagerProvider;
    private final Provider<Handler> handlerProvider;

    public SettingWebViewFragmentInjector(Provider<SettingWebViewController> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider) {
        // These asserts take effect only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert toolbarManagerProvider != null;
        this.toolbarManagerProvider = toolbarManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Static factory that gives the same result as calling the constructor.
     */
    public static MembersInjector<SettingWebViewFragment> create(Provider<SettingWebViewController> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider) {
        return new SettingWebViewFragmentInjector(presenterProvider, repositoryProvider, toolbarManagerProvider, handlerProvider);
    }

    @Override
    public void injectMembers(SettingWebViewFragment instance) {
        // Rejecting null first means no helper runs for a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each helper receives the provider itself, not a resolved value, and so decides when
        // get() is called.
        ScreenMembersInjector.injectPresenter(instance, presenterProvider);
        ScreenMembersInjector.injectModel(instance, repositoryProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
    }
}
