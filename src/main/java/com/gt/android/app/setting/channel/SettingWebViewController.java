/*
 * Presenter for SettingWebViewFragment: in onFirstAttach it picks one ScreenAction from pageType
 * and hands it to runOnView. AboutUs, Privacy and Terms read HTML from a TranslationStore built on
 * the current order's id, while ExternalHTML calls back into showExternalUrl, which uses the url
 * from the constructor.
 */
package com.gt.android.app.setting.channel;

import android.os.Bundle;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;

public class SettingWebViewController extends ChannelPresenter<SettingWebViewFragment> {

    /**
     * Set by SettingWebViewMembersInjectorFactory; checkoutOrder is set in onFirstAttach instead.
     */
    ItemRepository settingsRepository;
    CheckoutOrder checkoutOrder;

    SettingPage pageType;
    String url;

    public SettingWebViewController(SettingPage pageType, String url) {
        this.pageType = pageType;
        this.url = url;
    }

    @Override
    protected void onFirstAttach(Bundle bundle) {
        super.onFirstAttach(bundle);
        // sessionManager is inherited; the order it returns supplies the orderId that keys the
        // TranslationStore.
        checkoutOrder = sessionManager.getOrCreate();

        TranslationStore translationStore = new TranslationStore(checkoutOrder.orderId);

        // Pick the content shown in the web view for the requested page.
        switch (pageType) {
            // A null pageType throws NullPointerException at the switch, so no action is queued.
            case AboutUs:
                runOnView(AboutUsAction.create(translationStore));
                break;
            case Privacy:
                runOnView(PrivacyAction.create(translationStore));
                break;
            case Terms:
                runOnView(TermsAction.create(translationStore));
                break;
            case ExternalHTML:
                runOnView(ExternalHtmlAction.create(this));
                break;
        }

    }

    /**
     * Package-private so ExternalHtmlAction can reach it; loadHtml receives the stored url.
     */
    void showExternalUrl(SettingWebViewFragment fragment){
        fragment.loadHtml(url);
        fragment.loadPage("setting_terms_and_conditions");
    }

}
