/*
 * Dagger members injector for ToolbarSetupScreen, with SettingScreen as the presenter type. It
 * holds five providers. injectMembers rejects a null screen, passes four providers to the
 * ScreenMembersInjector helpers for presenter, model, toolbar manager and handler, and finally
 * passes the ScopeState provider to ToolbarScreenMembersInjector.injectToolbarHolder.
 */
package com.gt.android.app.ui.screen.setting;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.setting.channel.SettingScreen;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarSetupScreenInjector implements MembersInjector<ToolbarSetupScreen> {
    private final Provider<SettingScreen> presenterProvider;
    private final Provider<LanguageStrings> repositoryProvider;
    private final Provider<ToolbarUIManager> toolbarManagerProvider;
    private final Provider<Handler> handlerProvider;
    /**
     * Supplies ScopeState, used only by the toolbar-holder step.
     */
    private final Provider<ScopeState> eventBusProvider;

    public ToolbarSetupScreenInjector(Provider<SettingScreen> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> eventBusProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert toolbarManagerProvider != null;
        this.toolbarManagerProvider = toolbarManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        // Like the other asserts, this one runs only when Java assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<ToolbarSetupScreen> create(Provider<SettingScreen> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> eventBusProvider) {
        return new ToolbarSetupScreenInjector(presenterProvider, repositoryProvider, toolbarManagerProvider, handlerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(ToolbarSetupScreen instance) {
        // No helper runs for a null screen.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base screen members are set before the toolbar holder, and each helper gets its
        // provider unresolved.
        ScreenMembersInjector.injectPresenter(instance, presenterProvider);
        ScreenMembersInjector.injectModel(instance, repositoryProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // Toolbar-specific step, fed by the ScopeState provider.
        ToolbarScreenMembersInjector.injectToolbarHolder(instance, eventBusProvider);
    }
}
