package com.gt.android.app.login;

import static com.gt.android.app.cart.CartScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;
import com.pizzahut.ordering.R;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Starts the app as Android would against the test run's stand-in server, waits for the screens
 * it shows and works their views and dialogs as a user would.
 */
final class LoginScreens {
    static final BackendServer SERVER = com.gt.android.app.TestBackend.SERVER;

    final MainActivity activity = com.gt.android.app.AppTest.start();

    /** The resumed screen of the given class, searched through every nested container. */
    <F extends Fragment> F screen(Class<F> type) {
        return CartScreens.screen(activity, type);
    }

    <F extends Fragment> F waitForScreen(Class<F> type) {
        return CartScreens.waitForScreen(activity, type);
    }

    static <V extends View> V view(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    static void type(Fragment screen, int id, String text) {
        LoginScreens.<TextView>view(screen, id).setText(text);
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes one click per loop). */
    static void click(Fragment screen, int id) {
        CartScreens.click(view(screen, id));
    }

    static boolean loggedIn() {
        return new MenuRepository().getOrCreate().isLoggedIn();
    }

    /** Logs in from the login screen shown at the start, as typed. */
    LoginFragment logIn(String email, String password) {
        LoginFragment login = waitForScreen(LoginFragment.class);
        type(login, R.id.txtEmail, email);
        type(login, R.id.txtPw, password);
        click(login, R.id.btnLoginRegister);
        return login;
    }

    /** The registration form, reached by e-mail from an unknown address, filled in but for the e-mail. */
    RegisterFormFragment registerForm(String email, String phone) {
        logIn(email, "abc12345");
        CartScreens.pickFromSheet(1);
        RegisterFormFragment form = waitForScreen(RegisterFormFragment.class);
        type(form, R.id.txtUsername, "Alex Chan");
        click(form, R.id.txtBirthday);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(form, R.id.txtGender);
        pick(1);
        click(form, R.id.txtRegionCode);
        pick(0);
        waitFor(() -> LoginScreens.<TextView>view(form, R.id.txtRegionCode).length() > 0);
        type(form, R.id.txtTel, phone);
        type(form, R.id.txtPwValidate, "abc12345");
        return form;
    }

    /** Picks a row of the list dialog on top. */
    static void pick(int index) {
        ListView rows = CartScreens.dialog().getListView();
        rows.performItemClick(rows.getAdapter().getView(index, null, rows), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
