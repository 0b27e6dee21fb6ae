/*
 * Exercises the registration error paths end to end. Each test builds a fresh `LoginScreens`,
 * which starts the app and fills the registration form through its real views and dialogs. It then
 * presses on from the form and checks the alert texts the app shows for each failing answer from
 * the server or the form. The last test carries on through the terms screen to the SMS step and
 * reads the issued code from the server to check a resend and a wrong code.
 */
package com.gt.android.app.login;

import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.alert;
import static com.gt.android.app.cart.CartScreens.press;
import static com.gt.android.app.login.LoginScreens.click;
import static com.gt.android.app.login.LoginScreens.type;
import static com.gt.android.app.login.LoginScreens.view;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import com.gt.android.app.AppTest;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;
import com.gt.android.app.ui.screen.login.RegisterTnCFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The error paths the registration steps rest on: a refused form field, the service codes the form
 * and the SMS step branch on, and the terms that must be agreed to (the form's rules themselves are
 * FormValidationTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest extends AppTest {
    /**
     * Reassigned in every test, so each test works on its own freshly started activity.
     */
    LoginScreens app;

    @Test
    public void aMalformedFieldIsShownWithTheAppsMessage() {
        app = new LoginScreens();
        // Phone numbers starting with 8 break the form's mobile prefix rule (see
        // FormValidationTest), so the app rejects this one before anything is sent.
        RegisterFormFragment form = app.registerForm("alex@example.com", "81234567");
        click(form, R.id.btnNext);
        assertEquals("Please enter a valid 8-digit mobile number.", alert());
    }

    @Test
    public void aMobileAlreadyRegisteredOffersToSendTheEmailAndGoesBackToLogin() {
        app = new LoginScreens();
        // The server answers this number as already registered, and the alert offers to send the
        // login e-mail by SMS.
        click(app.registerForm("alex@example.com", "61234567"), R.id.btnNext);
        assertEquals("This mobile number is already registered.", alert());
        // Accepting the offer leads to a second alert confirming the SMS, and closing that one
        // returns to an empty login screen.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your login e-mail has been sent to your mobile by SMS.", alert());
        press(DialogInterface.BUTTON_POSITIVE);
        LoginFragment login = app.waitForScreen(LoginFragment.class);
        waitFor(() -> LoginScreens.<TextView>view(login, R.id.txtEmail).length() == 0);
    }

    @Test
    public void anEmailAlreadyRegisteredOffersToResetThePassword() {
        app = new LoginScreens();
        RegisterFormFragment form = app.registerForm("alex@example.com", "91234568");
        // Replaces the e-mail with one the server already holds, so the form's check fails on the
        // address instead of the phone.
        type(form, R.id.txtEmail, "member@example.com");
        click(form, R.id.btnNext);
        assertEquals("This e-mail is registered. Please log in.", alert());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("A link to reset your password has been sent to your e-mail.", alert());
    }

    @Test
    public void theTermsMustBeAgreedTo() {
        app = new LoginScreens();
        click(app.registerForm("alex@example.com", "91234569"), R.id.btnNext);
        RegisterTnCFragment terms = app.waitForScreen(RegisterTnCFragment.class);
        // Confirming without ticking the agreement radio button is refused with an alert.
        click(terms, R.id.btnConfirm);
        assertEquals("Please agree to the terms and conditions.", alert());
    }

    @Test
    public void theSmsStepRefusesAnEarlyResendAndAWrongCode() {
        app = new LoginScreens();
        click(app.registerForm("sam@example.com", "91234570"), R.id.btnNext);
        RegisterTnCFragment terms = app.waitForScreen(RegisterTnCFragment.class);
        click(terms, R.id.radAgreeTerms);
        click(terms, R.id.btnConfirm);
        RegVerifySMSFragment sms = app.waitForScreen(RegVerifySMSFragment.class);
        // The SMS step asks the server for a code on its own, so the test waits until one exists
        // and the resend button has gone into its disabled cooldown.
        waitFor(() -> LoginScreens.SERVER.smsCodeFor("91234570") != null);
        waitFor(() -> !view(sms, R.id.btnResendSMS).isEnabled());
        String code = LoginScreens.SERVER.smsCodeFor("91234570");

        // Called on the presenter directly because the disabled button can't be clicked. The alert
        // still appears, but the check below shows the server kept the same code.
        sms.getPresenter().requestSmsCode();
        assertEquals("A new verification code has been sent.", alert());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(code, LoginScreens.SERVER.smsCodeFor("91234570"));

        for (int id : new int[] {R.id.txtCode1, R.id.txtCode2, R.id.txtCode3, R.id.txtCode4}) {
            // Types a code certain to differ from the real one: a real "0000" gets "1111", and any
            // other code gets "0000".
            type(sms, id, code.equals("0000") ? "1" : "0");
        }
        click(sms, R.id.btnVerify);
        assertEquals("The verification code is incorrect.", alert());
    }
}
