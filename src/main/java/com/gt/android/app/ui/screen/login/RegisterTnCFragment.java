/*
 * Shows the terms step of registration: an agree option with linked terms text, two opt-out
 * options for news and partner news, and privacy text that showPrivacyHtml supplies as HTML.
 * Confirm refuses to continue until the agree option is selected. Once it is, Confirm writes the
 * news choices into the RegistrationForm held in scopeState and posts a RegVerifySMSBinder on the
 * EventBus.
 */
package com.gt.android.app.ui.screen.login;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.data.ScopeState2;
import com.gt.android.app.location.TermsLinkBuilder;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.RegisterTnCPresenter;
import com.gt.android.app.login.di.RegVerifySMSBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.ui.component.RadioButton;
import com.pizzahut.ordering.R;

@ScreenLayout(layout = R.layout.reg_tnc)
public class RegisterTnCFragment extends ScreenFragment<RegisterTnCPresenter> {

    @Bind(R.id.radAgreeTerms)
    RadioButton radAgreeTerms;

    @Bind(R.id.radNotReceiveNews)
    RadioButton radNotReceiveNews;

    @Bind(R.id.radNotReceivePartnerNews)
    RadioButton radNotReceivePartnerNews;

    @Bind(R.id.lblPrivacyHtml)
    TextView lblPrivacyHtml;

    @Bind(R.id.btnConfirm)
    View btnConfirm;

    /**
     * Holds the RegistrationForm being filled in; onClickConfirm reads its state and writes into
     * it.
     */
    ScopeState2 scopeState;

    @Override
    public void onContentReady(boolean viewCreated, View view, ViewGroup rootView, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, view, rootView, savedInstanceState);

        if (viewCreated) {
            // LinkMovementMethod makes the links in the privacy text and in the terms label
            // clickable.
            lblPrivacyHtml.setMovementMethod(LinkMovementMethod.getInstance());
            radAgreeTerms.setText(TermsLinkBuilder.buildTermsText(this));
            radAgreeTerms.getTextView().setMovementMethod(LinkMovementMethod.getInstance());

            // Unticking the agree option shows the same alert as pressing Confirm without it.
            radAgreeTerms.setPostSelectListener(this::onAgreeTermsSelected);
        }
    }

    @OnClick(R.id.btnConfirm)
    void onClickConfirm() {
        if (! radAgreeTerms.isSelected()) {
            showAlert(localize("registration_term_alert_agree_unselected")).join();
        } else {
            RegistrationForm registrationInfo = scopeState.state;
            // Both flags are the inverse of the opt-out options; for example, leaving
            // radNotReceiveNews unselected gives subscribed = true.
            registrationInfo.subscribed = !radNotReceiveNews.isSelected();
            registrationInfo.agreedToTerms = !radNotReceivePartnerNews.isSelected();

            RegVerifySMSBinder dest = new RegVerifySMSBinder();
            EventBus.from(this).post(dest);
        }
    }

    public void showPrivacyHtml(String htmlText) {
        // Html.fromHtml runs in doInBackground, and onPostExecute then sets the text on the main
        // thread.
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] params) {
                // execute receives the String[] itself as its varargs array, so this cast holds.
                return parseHtml((String[]) params);
            }

            protected Spanned parseHtml(String... strings) {
                return Html.fromHtml(strings[0]);
            }

            protected void onPostExecute(Object obj) {
                showPrivacyText((Spanned) obj);
            }

            protected void showPrivacyText(Spanned spanned) {
                lblPrivacyHtml.setText(spanned);
            }
        }.execute(new String[]{htmlText});
    }

    void onAgreeTermsSelected(View v, boolean selected) {
        if (!selected) {
            showAlert(localize("registration_term_alert_agree_unselected"))
                    .join();
        }
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle state) {
        return super.getToolbarConfig(state)
                .setVisible(true)
                .setTitleKey("registration_header");
    }
}
