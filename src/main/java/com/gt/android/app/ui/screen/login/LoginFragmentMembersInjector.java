/*
 * Dagger MembersInjector for LoginFragment. It holds four Providers, one each for the
 * LoginPresenter, LanguageStrings, ToolbarUIManager and Handler. injectMembers passes each one to
 * a ScreenMembersInjector helper: the presenter provider goes to injectPresenter and the
 * LanguageStrings provider goes to injectModel. No instance is fetched up front, so whatever each
 * provider yields is decided only when injection runs.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.login.LoginPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {

    private final Provider<LoginPresenter> service;

    private final Provider<LanguageStrings> preferences;

    private final Provider<ToolbarUIManager> toolbarManager;

    private final Provider<Handler> handler;

    public LoginFragmentMembersInjector(
            Provider<LoginPresenter> service,
            Provider<LanguageStrings> preferences,
            Provider<ToolbarUIManager> toolbarManager,
            Provider<Handler> handler
    ) {
        // These non-null checks run only when Java assertions are enabled; otherwise a null
        // provider is stored as is and fails only later, inside injectMembers.
        assert service != null;
        this.service = service;

        assert preferences != null;
        this.preferences = preferences;

        assert toolbarManager != null;
        this.toolbarManager = toolbarManager;

        assert handler != null;
        this.handler = handler;
    }

    public static MembersInjector<LoginFragment> create(
            Provider<LoginPresenter> service,
            Provider<LanguageStrings> preferences,
            Provider<ToolbarUIManager> toolbarManager,
            Provider<Handler> handler
    ) {
        return new LoginFragmentMembersInjector(
                service,
                preferences,
                toolbarManager,
                handler
        );
    }

    @Override
    public void injectMembers(LoginFragment fragment) {
        // A null fragment is rejected before any helper is called, so no injection is half done.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Injection order is presenter, model, toolbar manager, then handler. Keep it if any
        // helper relies on an earlier field already being set.
        ScreenMembersInjector.injectPresenter(fragment, service);
        ScreenMembersInjector.injectModel(fragment, preferences);
        ScreenMembersInjector.injectToolbarManager(fragment, toolbarManager);
        ScreenMembersInjector.injectHandler(fragment, handler);
    }

}
