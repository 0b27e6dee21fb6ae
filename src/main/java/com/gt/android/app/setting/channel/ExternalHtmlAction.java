/*
 * Lets runOnView reach SettingWebViewController.showExternalUrl, which holds the url; the
 * controller creates this action for the ExternalHTML page and passes itself in.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;

final class ExternalHtmlAction implements ScreenAction {

    private final SettingWebViewController controller;

    private ExternalHtmlAction(SettingWebViewController controller) {
        this.controller = controller;
    }

    public static ScreenAction create(SettingWebViewController controller) {
        return new ExternalHtmlAction(controller);
    }

    @Override
    public void accept(Object view) {
        // The cast throws ClassCastException for any view other than SettingWebViewFragment,
        // before the controller is called.
        controller.showExternalUrl((SettingWebViewFragment) view);
    }
}
