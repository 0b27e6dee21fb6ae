/*
 * Dagger MembersInjector for RegVerifySMSFragment. It stores Providers for the
 * RegVerifySMSPresenter, LanguageStrings, ToolbarUIManager and Handler, and on injectMembers hands
 * each one to the matching ScreenMembersInjector helper. The presenter provider goes to
 * injectPresenter, and the LanguageStrings provider goes to injectModel. Providers are kept
 * unresolved, so each instance is obtained only inside those helpers.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Handler;

import com.gt.android.app.data.LanguageStrings;
import com.gt.android.app.login.RegVerifySMSPresenter;
import com.gt.android.app.ui.manager.ToolbarUIManager;
import com.gt.android.app.ui.screen.ScreenMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegVerifySMSFragmentMembersInjector implements MembersInjector<RegVerifySMSFragment> {

    private final Provider<RegVerifySMSPresenter> service;

    private final Provider<LanguageStrings> preferences;

    private final Provider<ToolbarUIManager> toolbarManager;

    private final Provider<Handler> handler;

    public RegVerifySMSFragmentMembersInjector(
            Provider<RegVerifySMSPresenter> service,
            Provider<LanguageStrings> preferences,
            Provider<ToolbarUIManager> toolbarManager,
            Provider<Handler> handler
    ) {
        // These asserts guard against null providers only when assertions are enabled at runtime;
        // with them off, a null is stored silently.
        assert service != null;
        this.service = service;

        assert preferences != null;
        this.preferences = preferences;

        assert toolbarManager != null;
        this.toolbarManager = toolbarManager;

        assert handler != null;
        this.handler = handler;
    }

    public static MembersInjector<RegVerifySMSFragment> create(
            Provider<RegVerifySMSPresenter> service,
            Provider<LanguageStrings> preferences,
            Provider<ToolbarUIManager> toolbarManager,
            Provider<Handler> handler
    ) {
        return new RegVerifySMSFragmentMembersInjector(
                service,
                preferences,
                toolbarManager,
                handler
        );
    }

    @Override
    public void injectMembers(RegVerifySMSFragment fragment) {
        // Rejects a null target up front, so none of the four helper calls runs on it.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Fields are injected in a fixed order: presenter, model, toolbar manager, handler.
        ScreenMembersInjector.injectPresenter(fragment, service);
        ScreenMembersInjector.injectModel(fragment, preferences);
        ScreenMembersInjector.injectToolbarManager(fragment, toolbarManager);
        ScreenMembersInjector.injectHandler(fragment, handler);
    }

}
