/*
 * Dagger members injector for SettingSideMenuScreen. It holds five providers. injectMembers
 * rejects a null screen, then passes four of them to the ScreenMembersInjector helpers for
 * presenter, model, toolbar manager and handler. The ScopeState provider goes to
 * ToolbarScreenMembersInjector.injectToolbarHolder, the step that the fragment injectors lack.
 */
package com.gt.android.app.ui.screen.setting;

import android.os.Handler;

import com.gt.android.app.setting.channel.SettingScreenFactory;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;
import com.gt.android.app.ui.screen.ToolbarScreenMembersInjector;
import com.gt.android.app.data.ScopeState;
import com.gt.android.app.data.LanguageStrings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSideMenuScreenInjector implements MembersInjector<SettingSideMenuScreen> {
    private final Provider<SettingScreenFactory> presenterProvider;
    private final Provider<LanguageStrings> repositoryProvider;
    private final Provider<ToolbarUIManager> toolbarManagerProvider;
    private final Provider<Handler> handlerProvider;
    /**
     * Supplies ScopeState, which feeds injectToolbarHolder and nothing else here.
     */
    private final Provider<ScopeState> eventBusProvider;

    public SettingSideMenuScreenInjector(Provider<SettingScreenFactory> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> eventBusProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert toolbarManagerProvider != null;
        this.toolbarManagerProvider = toolbarManagerProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        // Like every assert, these checks run only when Java assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<SettingSideMenuScreen> create(Provider<SettingScreenFactory> presenterProvider, Provider<LanguageStrings> repositoryProvider, Provider<ToolbarUIManager> toolbarManagerProvider, Provider<Handler> handlerProvider, Provider<ScopeState> eventBusProvider) {
        return new SettingSideMenuScreenInjector(presenterProvider, repositoryProvider, toolbarManagerProvider, handlerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(SettingSideMenuScreen instance) {
        // The null check comes before every helper call, so a failed injection leaves nothing half
        // set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four base-screen helpers run before the toolbar-holder step, and each receives its
        // provider unresolved.
        ScreenMembersInjector.injectPresenter(instance, presenterProvider);
        ScreenMembersInjector.injectModel(instance, repositoryProvider);
        ScreenMembersInjector.injectToolbarManager(instance, toolbarManagerProvider);
        ScreenMembersInjector.injectHandler(instance, handlerProvider);
        // This is the only ToolbarScreen-specific step, and it takes the ScopeState provider.
        ToolbarScreenMembersInjector.injectToolbarHolder(instance, eventBusProvider);
    }
}
