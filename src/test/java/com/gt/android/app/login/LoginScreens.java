package com.gt.android.app.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.login.RegisterFormFragment;
import com.pizzahut.ordering.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the app as Android would against the test run's stand-in server, waits for the screens
 * it shows and works their views and dialogs as a user would.
 */
final class LoginScreens {
    static final BackendServer SERVER = com.gt.android.app.TestBackend.SERVER;

    final MainActivity activity = com.gt.android.app.AppTest.start();

    /** Runs the main looper until the condition holds, while the app's worker threads go on. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            PageTransaction.waitForThreads();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The resumed screen of the given class, searched through every nested container. */
    <F extends Fragment> F screen(Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(java.util.List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (f != null && f.isResumed() && f.getView() != null) {
                F found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager().getFragments(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    <F extends Fragment> F waitForScreen(Class<F> type) {
        waitFor(() -> screen(type) != null);
        return screen(type);
    }

    static <V extends View> V view(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    static void type(Fragment screen, int id, String text) {
        LoginScreens.<TextView>view(screen, id).setText(text);
    }

    /** Clicks a view, then lets the main looper run (ButterKnife takes one click per loop). */
    static void click(Fragment screen, int id) {
        view(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean loggedIn() {
        return new MenuRepository().getOrCreate().isLoggedIn();
    }

    /** The alert on top, once one shows. */
    static AlertDialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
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
        pickFromSheet(1);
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

    /** The message (or else the title) of the alert on top. */
    static String alert() {
        TextView message = dialog().findViewById(android.R.id.message);
        TextView title = dialog().findViewById(R.id.alertTitle);
        return (message != null && message.getText().length() > 0 ? message : title).getText().toString();
    }

    /** Presses a button of the alert on top (DialogInterface.BUTTON_POSITIVE, ...). */
    static void press(int which) {
        dialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row of the list dialog on top. */
    static void pick(int index) {
        ListView rows = dialog().getListView();
        rows.performItemClick(rows.getAdapter().getView(index, null, rows), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row of the bottom sheet on top. */
    static void pickFromSheet(int index) {
        waitFor(() -> sheet() != null);
        RecyclerView rows = sheet().findViewById(R.id.rcvMenu);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The register-method sheet, while it shows. */
    static Dialog sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rcvMenu) != null ? dialog : null;
    }
}
