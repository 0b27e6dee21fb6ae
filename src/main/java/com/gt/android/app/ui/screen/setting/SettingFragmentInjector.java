/*
 * Dagger members injector for SettingFragment. It keeps four providers. injectMembers first
 * rejects a null fragment, then hands each provider to the ScreenMembersInjector helper named for
 * the member it supplies: presenter, model, toolbar manager and handler. It sets no toolbar
 * holder, unlike the toolbar-screen injectors.
 */
package com.gt.android.app.ui.screen.setting;

import android.os.Handler;

import com.gt.android.app.setting.channel.SettingPresenter;
import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentInjector implements MembersInjector<SettingFragment> {
    private final Provider<SettingPresenter> presenterProvider;
    private final Provider<LanguageStrings> repositoryProvider;
    private final Provider<ToolbarUIManager> toolbarManagerProvider;
    private final Provider<Handler> handlerProvider;

    public SettingFragmentInjector(Provider<SettingPresenter> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider) {
        // These asserts take effect only when Java assertions are enabled; otherwise a null
        // provider is stored as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert toolbarManagerProvider != null;
        this.toolbarManagerProvider = toolbarManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<SettingFragment> create(Provider<SettingPresenter> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider) {
        return new SettingFragmentInjector(presenterProvider, repositoryProvider, toolbarManagerProvider, handlerProvider);
    }

    @Override
    public void injectMembers(SettingFragment instance) {
        // A null fragment is rejected before any provider is touched, so no member is set on that
        // path.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are passed rather than resolved values, so each helper decides when get() is
        // called.
        ScreenMembersInjector.injectPresenter(instance, presenterProvider);
        ScreenMembersInjector.injectModel(instance, repositoryProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
    }
}
