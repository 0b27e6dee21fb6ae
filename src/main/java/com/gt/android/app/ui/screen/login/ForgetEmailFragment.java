/*
 * Screen where a user asks for their account email by giving a region code and phone number.
 * Tapping the region code field opens a list dialog of RegexPatterns.HK_PREFIXES, and the chosen
 * entry is written into the field on the UI thread. Confirm checks that both fields are filled,
 * shows a missing-field alert if not, and otherwise passes the joined code and phone to the
 * presenter's sendResetEmail. The landing background is set when the content is ready, and
 * restoreBackground swaps in the general background.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.MainActivity;
import com.gt.android.app.config.RegexPatterns;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.ForgetEmailPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.DialogPromise;
import com.pizzahut.ordering.R;

@ScreenLayout(layout = R.layout.forget_email)
public class ForgetEmailFragment extends ScreenFragment<ForgetEmailPresenter> {
    @Bind(R.id.txtPhone)
    EditText txtPhone;

    @Bind(R.id.txtRegionCode)
    EditText txtRegionCode;

    @Bind(R.id.btnConfirm)
    View btnConfirm;

    @Override
    public void onContentReady(boolean viewCreated, View contentView, ViewGroup root, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, contentView, root, savedInstanceState);
        ((MainActivity) getActivity()).setRootBackground(getResources().getDrawable(R.drawable.landing_bg));
        txtPhone.requestFocus();
        hideProgress();
    }

    void onRegionSelected(String[] entries, DialogPromise.Result result) {
        // The result index points into the same array that was shown in the dialog, so the dialog
        // order and this lookup must match.
        String regionCode = entries[result.getIndex()].toString();
        // setRegionCode writes to an EditText, so it is posted through runOnUiThread.
        runOnUiThread(() -> setRegionCode(regionCode));
    }

    @Override
    public void restoreBackground() {
        super.restoreBackground();
        ((MainActivity) getActivity()).setRootBackground(getResources().getDrawable(R.drawable.general_bg));
    }

    void setRegionCode(String regionCode) {
        txtRegionCode.setText(regionCode);
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle data) {
        return super.getToolbarConfig(data).setVisible(true)
                .setTitleKey("forgot_email_title");
    }

    @OnClick(R.id.btnConfirm)
    void onClickConfirm() {
        // TextUtils.isEmpty is true for null or zero-length text, so either blank field stops the
        // request here.
        if (TextUtils.isEmpty(txtRegionCode.getText()) || TextUtils.isEmpty(txtPhone.getText()))
            showAlert(localize("log_in_registration_alert_missing_field")).join();
        else
            getPresenter().sendResetEmail(txtRegionCode.getText().toString() + txtPhone.getText().toString());
    }

    @OnClick(R.id.txtRegionCode)
    void onClickRegionCode() {
        String[] entries = RegexPatterns.HK_PREFIXES;
        // The entries variable is captured by the lambda so that onRegionSelected indexes the same
        // array the dialog displayed.
        showListDialog(entries).thenAccept(result -> onRegionSelected(entries, result)).join();
    }
}
