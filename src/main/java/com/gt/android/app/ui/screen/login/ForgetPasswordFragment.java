/*
 * Screen where a user asks for a password reset by entering their email. Confirm shows a
 * missing-field alert when the email is blank and otherwise calls the presenter's forgetPassword
 * with the typed text. The forget-email button posts a ForgetEmailBinder event instead of calling
 * another screen directly. The landing background is set when the content is ready and is replaced
 * by the general background in restoreBackground.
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
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.ForgetPasswordPresenter;
import com.gt.android.app.login.di.ForgetEmailBinder;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.util.promise.DialogPromise;
import com.gt.android.promise.Promise;
import com.pizzahut.ordering.R;

@ScreenLayout(layout = R.layout.forget_password)
public class ForgetPasswordFragment extends ScreenFragment<ForgetPasswordPresenter> {
    @Bind(R.id.txtEmail)
    EditText txtEmail;

    @Bind(R.id.btnConfirm)
    View btnConfirm;

    @Override
    public void onContentReady(boolean viewCreated, View contentView, ViewGroup root, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, contentView, root, savedInstanceState);
        ((MainActivity) getActivity()).setRootBackground(getResources().getDrawable(R.drawable.landing_bg));
        txtEmail.requestFocus();
        hideProgress();
    }

    @Override
    public void restoreBackground() {
        super.restoreBackground();
        ((MainActivity) getActivity()).setRootBackground(getResources().getDrawable(R.drawable.general_bg));
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle data) {
        return super.getToolbarConfig(data).setVisible(true)
                .setTitleKey("forgot_password_title");
    }

    /**
     * The promise is returned rather than joined, so a caller can chain on the result of the
     * dismissible alert.
     */
    public Promise<DialogPromise.Result> createSuccessAlert() {
        return showDismissibleAlert(localize("forgot_password_successful_alert"));
    }

    @OnClick(R.id.btnConfirm)
    void onClickConfirm() {
        // TextUtils.isEmpty treats both null and empty text as missing.
        if (TextUtils.isEmpty(txtEmail.getText()))
            showAlert(localize("log_in_registration_alert_missing_field")).join();
        else
            getPresenter().forgetPassword(txtEmail.getText().toString());
    }

    @OnClick(R.id.btnForgetEmail)
    void onClickForgetEmail() {
        // A new ForgetEmailBinder is posted on this fragment's EventBus. The fragment keeps no
        // reference to whatever handles the event.
        EventBus.from(this).post(new ForgetEmailBinder());
    }
}
