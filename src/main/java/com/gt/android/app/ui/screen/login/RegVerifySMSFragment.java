/*
 * Runs the SMS code step of registration: the user types the code into four boxes, and focus moves
 * forward as each box is filled and back on delete. Verify joins the boxes into one string, writes
 * it into the RegistrationForm received in showPhone, and hands that form to the presenter's
 * registerUser. Resend asks the presenter for a new code. startResendCountdown keeps the resend
 * button disabled while a Timer task ticks once per second and posts each update to the UI thread.
 */
package com.gt.android.app.ui.screen.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gt.android.app.config.RegexPatterns;
import com.gt.android.app.model.RegistrationForm;
import com.gt.android.app.model.ToolbarConfig;
import com.gt.android.app.login.RegVerifySMSPresenter;
import com.gt.android.app.ui.ScreenLayout;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.ui.component.ActionButton;
import com.pizzahut.ordering.R;

import java.util.Timer;
import java.util.TimerTask;

@ScreenLayout(layout = R.layout.verify_sms)
public class RegVerifySMSFragment extends ScreenFragment<RegVerifySMSPresenter> {

    @Bind({R.id.txtCode1, R.id.txtCode2, R.id.txtCode3, R.id.txtCode4})
    EditText[] txtCodes;

    @Bind(R.id.btnVerify)
    View btnVerify;

    @Bind(R.id.btnResendSMS)
    ActionButton btnResendSMS;

    @Bind(R.id.lblPhone)
    TextView lblPhone;

    /**
     * Created in onContentReady and cancelled in onDestroyView; startResendCountdown needs it to
     * exist.
     */
    Timer timer;
    /**
     * Seconds left in the countdown; the running task reads and decrements it on the Timer thread.
     */
    int resendCountdown;
    TimerTask timerTask;

    /**
     * Set by showPhone; submitVerificationCode writes into it, so showPhone has to run first.
     */
    RegistrationForm registration;

    @OnClick(R.id.btnVerify)
    void onClickVerify() {
        submitVerificationCode();
    }

    @OnClick(R.id.btnResendSMS)
    void onClickResendSMS() {
        showProgress();
        getPresenter().requestSmsCode();
    }

    void submitVerificationCode() {
        showProgress();

        final StringBuilder smsCode = new StringBuilder();

        // Boxes are joined in array order, so 1, 2, 3, 4 gives "1234"; an empty box adds nothing,
        // which makes the result shorter than four characters.
        for (EditText txtCode : txtCodes) {
            smsCode.append(txtCode.getText());
        }

        registration.address = smsCode.toString();
        getPresenter().registerUser(registration);
    }

    @Override
    public void onContentReady(boolean viewCreated, View view, ViewGroup rootView, Bundle savedInstanceState) {
        super.onContentReady(viewCreated, view, rootView, savedInstanceState);

        // Listeners and the Timer are set up only on a freshly created view, so they are not added
        // twice when the content is reported ready again.
        if (viewCreated) {
            timer = new Timer();

            for (int i = 0; i < txtCodes.length; i++) {
                final int index = i;
                txtCodes[i].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typing into any box except the last moves focus to the next box with the
                        // cursor at its start; clearing a box does not move focus.
                        if (index < txtCodes.length - 1 && !TextUtils.isEmpty(s)) {
                            txtCodes[index + 1].setSelection(0);
                            txtCodes[index + 1].requestFocus();
                        }
                    }
                });
            }

            // Starts at 1 because the first box has no earlier box to step back to.
            for (int i = 1; i < txtCodes.length; i++) {
                final int index = i;
                txtCodes[index].setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Delete in an already empty box moves to the previous box and puts the
                        // cursor after its text; returning false leaves the key to its usual
                        // handling.
                        if (keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(txtCodes[index].getText())) {
                            txtCodes[index - 1].requestFocus();
                            txtCodes[index - 1].setSelection(txtCodes[index - 1].length());
                        }

                        return false;
                    }
                });
            }

            txtCodes[0].requestFocus();

            hideProgress();
        }
    }

    public void showCodeResentAlert() {
        showAlert(localize("log_in_registration_resent_validation_code"))
            .join();
    }

    public void navigateBack() {
        ((TopCloseFragment) findHostFragment()).onCustomizeRequested();
    }

    public void showPhone(RegistrationForm form) {
        this.registration = form;

        String fullPhone = form.getFullPhoneNumber();

        // shown as "+<region code>  <first four digits> <rest>"
        String pattern = "(" + RegexPatterns.HK_PREFIX_PATTERN + ")(\\d{4})(\\d+)";
        // replaceFirst leaves the number unchanged if the pattern does not match; for example,
        // with a prefix group matching "852", "85291234567" becomes "+852  9123 4567".
        String msgPhoneNumber = fullPhone.replaceFirst(pattern, "+$1  $2 $3");

        lblPhone.setText(msgPhoneNumber);
    }

    public void startResendCountdown(int seconds) {
        // Cancels any running countdown so that two tasks never update the button at the same
        // time.
        if (timerTask != null) {
            timerTask.cancel();
        }

        resendCountdown = seconds;
        timerTask = new ResendCountdown() {

            @Override
            public void run() {
                // The value is copied before the decrement because the posted lambda runs later on
                // the UI thread.
                final int count = resendCountdown;
                runOnUiThread(() -> updateResendButton(count));

                resendCountdown--;

                // With seconds = 3 the button shows 3, 2 and 1, and is re-enabled on the tick that
                // posts 0; the counter then reaches -1 and the task stops after four ticks.
                if (resendCountdown < 0) {
                    cancel();
                    timerTask = null;
                }
            }

            void updateResendButton(int seconds) {
                if (seconds > 0) {
                    btnResendSMS.setText(String.format("%s (%d)", localize("registration_Resent_verification_message"), seconds));
                } else {
                    btnResendSMS.setText(localize("registration_Resent_verification_message"));
                    btnResendSMS.setEnabled(true);
                }
            }
        };

        btnResendSMS.setEnabled(false);

        // The first tick runs at once, then one runs every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * The resend countdown task; it shows the seconds left on the resend button.
     */
    abstract class ResendCountdown extends TimerTask {
        abstract void updateResendButton(int seconds);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The task is cancelled before the Timer so that no further tick posts updates to views
        // that are being released.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        timer.cancel();
        timer = null;
    }

    @Override
    public ToolbarConfig getToolbarConfig(Bundle state) {
        return super.getToolbarConfig(state)
                .setVisible(true)
                .setTitleKey("registration_header");
    }
}
