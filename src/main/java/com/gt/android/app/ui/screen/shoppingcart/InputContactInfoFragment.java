/*
 * Screen that collects a name, mobile number and email and submits them to the presenter once the
 * terms option is selected. The generated binder fills the fields. onContentReady sets up the
 * terms text with tappable links and a change listener, but only on first creation. Continue
 * either shows the localized terms alert or builds a ContactInfo from the three inputs and calls
 * submit. Login asks the presenter to reload.
 */
package com.gt.android.app.ui.screen.shoppingcart;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.location.TermsLinkBuilder;
import com.gt.android.app.model.ContactInfo;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.cart2.InputContactInfoPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.ui.component.RadioButton;
import com.gt.android.util.Optional;
import com.gt.android.promise.Promise;
import com.pizzahut.ordering.R;

@ScreenLayout(R.layout.input_contact_info)
public class InputContactInfoFragment extends ScreenFragment<InputContactInfoPresenter> {
    @Bind(R.id.btnLogin)
    View btnLogin;
    @Bind(R.id.radAgreeTerms)
    RadioButton radAgreeTerms;
    @Bind(R.id.btnContinue)
    View btnContinue;

    @Bind(R.id.txtName)
    EditText txtName;
    @Bind(R.id.txtMobile)
    EditText txtMobile;
    @Bind(R.id.txtEmail)
    EditText txtEmail;
    @Bind({R.id.txtName, R.id.txtMobile, R.id.txtEmail})
    EditText[] txtArray;

    /**
     * The login button is made visible only when the Optional built from the toolbar holds a
     * value; the toolbar itself is not otherwise used.
     */
    public void showLoginScreen() {
        Optional.of(getToolbar())
                .ifPresent(manager -> btnLogin.setVisibility(View.VISIBLE));
    }

    @Override
    public void onContentReady(boolean firstCreated, View fragmentUi, ViewGroup container, Bundle savedInstanceState) {
        super.onContentReady(firstCreated, fragmentUi, container, savedInstanceState);
        if (firstCreated) {
            radAgreeTerms.setText(TermsLinkBuilder.buildTermsText(this));
            // LinkMovementMethod makes the link spans in the terms text respond to taps.
            radAgreeTerms.getTextView().setMovementMethod(new LinkMovementMethod());
            radAgreeTerms.setPostSelectListener(this::onTermsCheckedChanged);
        }
    }

    /**
     * Unselecting the terms only shows a warning; selecting them does nothing here.
     */
    void onTermsCheckedChanged(View button, boolean isChecked) {
        if (!isChecked) {
            showLocalizedAlert("shopping_cart_alert_tnc_unselected");
        }
    }

    /**
     * Turns the key into text with localize and shows it in an alert.
     */
    public Promise showLocalizedAlert(String key) {
        return showAlert(localize(key)).join();
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle extras) {
        return super.getToolbarConfig(extras)
                .setTitle("")
                .setVisible(true);
    }

    @OnClick(R.id.btnContinue)
    void onClickContinue() {
        ContactInfo contactInfo = new ContactInfo();

        // The check reads the selection state at click time, so it works even if the change
        // listener never fired.
        if (!radAgreeTerms.isSelected()) {
            showLocalizedAlert("shopping_cart_alert_tnc_unselected");
        } else {
            // The texts are copied as typed; no trimming or validation happens before submit.
            contactInfo.name = txtName.getText().toString();
            contactInfo.phone = txtMobile.getText().toString();
            contactInfo.email = txtEmail.getText().toString();
            getPresenter().submit(contactInfo);
        }
    }

    @OnClick(R.id.btnLogin)
    void onClickLogin() {
        // Login runs the presenter's reload when the Optional holds the presenter.
        Optional.of(getPresenter()).ifPresent(presenter -> presenter.reload());
    }

}
