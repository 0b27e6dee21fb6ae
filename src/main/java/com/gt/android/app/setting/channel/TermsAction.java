/*
 * Fills a SettingWebViewFragment for the Terms page: accept loads the HTML that TranslationStore
 * returns for the TnCInHTML key, then calls loadPage with setting_terms_and_conditions, the same
 * key that showExternalUrl passes. SettingWebViewController builds it for the Terms page.
 */
package com.gt.android.app.setting.channel;

import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.presenter.ScreenAction;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;

final class TermsAction implements ScreenAction {

    private final TranslationStore htmlProvider;

    private TermsAction(TranslationStore htmlProvider) {
        this.htmlProvider = htmlProvider;
    }

    public static ScreenAction create(TranslationStore htmlProvider) {
        return new TermsAction(htmlProvider);
    }

    @Override
    public void accept(Object view) {
        // Any other view type throws ClassCastException here, before anything loads.
        SettingWebViewFragment thisView = (SettingWebViewFragment) view;
        thisView.loadHtml(htmlProvider.getTranslation(OrderGroupContent.ContentKey.TnCInHTML, null));
        thisView.loadPage("setting_terms_and_conditions");
    }

}
