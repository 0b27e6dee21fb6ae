/*
 * Fills a SettingWebViewFragment for the AboutUs page: accept loads the HTML that TranslationStore
 * returns for the AboutUsHTML key, then calls loadPage with setting_about_us.
 * SettingWebViewController builds it with an order-scoped store and passes it to runOnView.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;

final class AboutUsAction implements ScreenAction {

    private final TranslationStore htmlProvider;

    private AboutUsAction(TranslationStore htmlProvider) {
        this.htmlProvider = htmlProvider;
    }

    public static ScreenAction create(TranslationStore htmlProvider) {
        return new AboutUsAction(htmlProvider);
    }

    @Override
    public void accept(Object view) {
        // Any other view type throws ClassCastException here, before anything loads.
        SettingWebViewFragment thisView = (SettingWebViewFragment) view;
        thisView.loadHtml(htmlProvider.getTranslation(OrderGroupContent.ContentKey.AboutUsHTML, null));
        thisView.loadPage("setting_about_us");
    }

}
