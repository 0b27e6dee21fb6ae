/*
 * Loads the registration terms as HTML and shows them: on first attach it takes the order id from
 * the injected repository's record, asks a TranslationStore built for that id for the RegTermsHTML
 * text, and hands the result to the view.
 */
package com.gt.android.app.login;

import android.os.Bundle;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.OrderGroupContent;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.ui.screen.login.RegisterTnCFragment;

import javax.inject.Inject;

public class RegisterTnCPresenter extends ChannelPresenter<RegisterTnCFragment>{

    @Inject
    ItemRepository sessionStore;

    @Override
    protected void onFirstAttach(Bundle savedState) {
        super.onFirstAttach(savedState);
        String id = (sessionStore.getOrCreate()).orderId;
        // Null is passed as the second argument, so no other text is supplied here for a missing
        // translation.
        String html = new TranslationStore(id).getTranslation(OrderGroupContent.ContentKey.RegTermsHTML, null);
        runOnView(v->v.showPrivacyHtml(html));
    }
}
