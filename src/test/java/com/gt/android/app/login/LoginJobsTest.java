/*
 * Runs each login, registration and account flow through the app's own screens, starting from the
 * login screen the app shows at start. Each test checks what the screens, alerts and stored
 * account end up holding. Helpers from LoginScreens and CartScreens type, click, pick and wait
 * while the main looper runs. Every step that depends on a server reply is therefore followed by a
 * waitFor, waitForScreen or alert before the next interaction. Each test fills its own app and
 * login fields, through openLogin or directly.
 */
package com.gt.android.app.login;

import static com.gt.android.app.cart.CartScreens.pickFromSheet;
import static com.gt.android.app.cart.CartScreens.sheet;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.alert;
import static com.gt.android.app.cart.CartScreens.press;
import static com.gt.android.app.login.LoginScreens.click;
import static com.gt.android.app.login.LoginScreens.loggedIn;
import static com.gt.android.app.login.LoginScreens.pick;
import static com.gt.android.app.login.LoginScreens.type;
import static com.gt.android.app.login.LoginScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.gt.android.app.AppTest;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.login.di.LoginBinder;
import com.gt.android.app.model.ToolbarSlot;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.nested.NestedScreen;
import com.gt.android.app.ui.screen.login.ForgetEmailFragment;
import com.gt.android.app.ui.screen.login.ForgetPasswordFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.login.RegVerifySMSFragment;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;
import com.gt.android.app.ui.screen.login.RegisterTnCFragment;
import com.gt.android.app.ui.screen.login.TopCloseFragment;
import com.pizzahut.ordering.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login, registration and account jobs, each from the login screen the app shows at its start
 * (no stored session), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTest {
    /**
     * Set by openLogin or directly by tests that do not start on the login screen; every screen
     * lookup goes through it.
     */
    LoginScreens app;
    LoginFragment login;

    /**
     * Must run before login is used: it creates the driver and waits until the login screen is
     * shown.
     */
    void openLogin() {
        app = new LoginScreens();
        login = app.waitForScreen(LoginFragment.class);
    }

    @Test
    public void leavingTheEmailFieldShowsWhetherItIsRegistered() {
        openLogin();
        EditText email = view(login, R.id.txtEmail);
        TextView button = view(login, R.id.btnLoginRegister);
        email.setText("member@example.com");
        // Calling the focus listener with false acts as leaving the field, which the test relies
        // on to start the address check.
        email.getOnFocusChangeListener().onFocusChange(email, false);
        // The check answers asynchronously; the button text turning to Log in shows the reply has
        // arrived, and only then is the hint read.
        waitFor(() -> button.getText().toString().equals("Log in"));
        assertEquals("This e-mail is registered. Please log in.", LoginScreens.<TextView>view(login, R.id.lblErrorHint).getText().toString());

        // Reusing the same field with an address the server does not know must turn the button to
        // Register.
        email.setText("nobody@example.com");
        email.getOnFocusChangeListener().onFocusChange(email, false);
        waitFor(() -> button.getText().toString().equals("Register"));
    }

    @Test
    public void logInStoresTheSessionAndLeavesTheLoginFlow() {
        openLogin();
        app.logIn("member@example.com", "pass1234");
        // The flow counts as finished only once a session exists and no TopCloseFragment remains;
        // the stored account is then read through MenuRepository.
        waitFor(() -> loggedIn() && app.screen(TopCloseFragment.class) == null);
        assertEquals("Chris Wong", new MenuRepository().getOrCreate().name);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        openLogin();
        app.logIn("member@example.com", "wrong");
        // alert() waits for the shown dialog and returns its message, here the server's reply
        // text.
        assertEquals("The e-mail or password is incorrect.", alert());
    }

    @Test
    public void anUnknownEmailOpensTheRegisterSheet() {
        openLogin();
        app.logIn("someone@example.com", "pass1234");
        // Only the sheet appearing is checked, not its entries.
        waitFor(() -> sheet() != null);
    }

    @Test
    public void anAccountNotYetMigratedOpensTheRegisterSheet() {
        openLogin();
        app.logIn("legacy@example.com", "pass1234");
        // Same outcome as an unknown address: a sheet, not an alert.
        waitFor(() -> sheet() != null);
    }

    @Test
    public void registerByEmailVerifiesTheMobileBySmsAndSignsIn() {
        app = new LoginScreens();
        // registerForm gets the email and mobile and returns the form; the email field is expected
        // to carry the given address.
        RegisterFormFragment form = app.registerForm("new.member@example.com", "91234567");
        assertEquals("new.member@example.com", LoginScreens.<TextView>view(form, R.id.txtEmail).getText().toString());
        click(form, R.id.btnNext);

        RegisterTnCFragment terms = app.waitForScreen(RegisterTnCFragment.class);
        click(terms, R.id.radAgreeTerms);
        click(terms, R.id.btnConfirm);

        RegVerifySMSFragment sms = app.waitForScreen(RegVerifySMSFragment.class);
        // The mobile is shown with the +852 prefix and split into two groups of four digits.
        assertEquals("+852  9123 4567", LoginScreens.<TextView>view(sms, R.id.lblPhone).getText().toString());
        // The code is read from the server's record for this mobile, so the test waits until the
        // SMS request has reached it.
        waitFor(() -> LoginScreens.SERVER.smsCodeFor("91234567") != null);
        String code = LoginScreens.SERVER.smsCodeFor("91234567");
        int[] fields = {R.id.txtCode1, R.id.txtCode2, R.id.txtCode3, R.id.txtCode4};
        // Worked: a code 1234 types 1, 2, 3 and 4 into the four fields, one character each; a code
        // shorter than four characters would make substring throw.
        for (int i = 0; i < fields.length; i++) {
            type(sms, fields[i], code.substring(i, i + 1));
        }
        click(sms, R.id.btnVerify);
        waitFor(() -> loggedIn() && app.screen(TopCloseFragment.class) == null);
        assertEquals("new.member@example.com", new MenuRepository().getOrCreate().email);
    }

    @Test
    public void registerViaFacebookFillsTheFormFromTheProfile() throws Exception {
        // Sets the profile the Facebook SDK hands back; the finally block clears it so later tests
        // see none.
        FacebookSdk.setTestProfile(new JSONObject().put("id", "77").put("name", "Kim Lau").put("email", "kim@example.com").put("gender", "female"));
        try {
            openLogin();
            app.logIn("kim.typed@example.com", "abc12345");
            // The first sheet entry leads to the form, whose name, email and gender come from the
            // profile, not from the typed address.
            pickFromSheet(0);
            RegisterFormFragment form = app.waitForScreen(RegisterFormFragment.class);
            assertEquals("Kim Lau", LoginScreens.<TextView>view(form, R.id.txtUsername).getText().toString());
            assertEquals("kim@example.com", LoginScreens.<TextView>view(form, R.id.txtEmail).getText().toString());
            assertEquals("Female", LoginScreens.<TextView>view(form, R.id.txtGender).getText().toString());
        } finally {
            FacebookSdk.setTestProfile(null);
        }
    }

    @Test
    public void forgotPasswordSendsTheLinkAndReturnsToLogin() {
        openLogin();
        click(login, R.id.btnForgetPassword);
        ForgetPasswordFragment forgot = app.waitForScreen(ForgetPasswordFragment.class);
        type(forgot, R.id.txtEmail, "member@example.com");
        click(forgot, R.id.btnConfirm);
        assertEquals("A link to reset your password has been sent to your e-mail.", alert());
        // The positive button closes the alert, after which the flow must return to login.
        press(DialogInterface.BUTTON_POSITIVE);
        app.waitForScreen(LoginFragment.class);
    }

    @Test
    public void forgotEmailSendsItToTheMobileAndReturnsToLogin() {
        openLogin();
        click(login, R.id.btnForgetPassword);
        click(app.waitForScreen(ForgetPasswordFragment.class), R.id.btnForgetEmail);
        ForgetEmailFragment forgot = app.waitForScreen(ForgetEmailFragment.class);
        click(forgot, R.id.txtRegionCode);
        // Picks the first region in the list; the wait below holds until the field shows it.
        pick(0);
        waitFor(() -> LoginScreens.<TextView>view(forgot, R.id.txtRegionCode).length() > 0);
        type(forgot, R.id.txtPhone, "61234567");
        click(forgot, R.id.btnConfirm);
        assertEquals("Sent successfully. Please check email.", alert());
        press(DialogInterface.BUTTON_POSITIVE);
        app.waitForScreen(LoginFragment.class);
        // Both forgot screens must be gone, not only the email one.
        assertNull(app.screen(ForgetPasswordFragment.class));
    }

    @Test
    public void loginOpenedInsideTheAppHidesGuestAndClosesBack() {
        app = new LoginScreens();
        // on as a guest, up to the menu once its pop-up promotion (which takes the screen) is closed
        CartScreens.guestMenu(app.activity);
        // Kept so the end of the test can check by identity that this same NestedScreen is shown
        // again.
        NestedScreen order = app.screen(NestedScreen.class);
        // Posting a LoginBinder with FromInApp on this screen's bus opens the login from inside
        // the app.
        EventBus.from(order).post(new LoginBinder(LoginRouter.FromInApp));
        LoginFragment inApp = app.waitForScreen(LoginFragment.class);
        assertEquals(View.GONE, view(inApp, R.id.btnGuest).getVisibility());
        // The test relies on this call to end the in-app login: the wait after it expects the
        // TopCloseFragment gone and the kept NestedScreen back.
        app.screen(TopCloseFragment.class).canSwipe(ToolbarSlot.Right1);
        waitFor(() -> app.screen(TopCloseFragment.class) == null && app.screen(NestedScreen.class) == order);
    }
}
