/*
 * Checks the Settings screen through AppDriver, each test starting as a guest or the seeded member
 * and opening Settings from the side menu. The cases are the version label and hidden logout for a
 * guest, the three content pages, the language switch, logout with a re-login, and two channel
 * changes in a row. Two helpers cover reopening Settings once a flow has left it for the menu, and
 * telling whether the menu shows. Changes arrive asynchronously, so they are awaited with
 * CartScreens.waitFor before any assert.
 */
package com.gt.android.app.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gt.android.app.App;
import com.gt.android.app.AppTest;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.OrderRepository;
import com.gt.android.app.ui.screen.foodmenu.FoodListScreen;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.MenuFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.setting.SettingFragment;
import com.gt.android.app.ui.screen.setting.SettingWebViewFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * The settings jobs, from the settings screen as the side menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    @Test
    public void guestSeesTheVersionAndNoLogout() {
        AppDriver app = new AppDriver(null).openSettings();
        // The label text is compared whole, prefix included.
        assertEquals("Version: 1.0.0.42", ((TextView) app.view(R.id.lblVersion)).getText().toString());
        // isShown is false for a button that is gone or hidden.
        assertFalse(app.view(R.id.btnLogout).isShown());
    }

    @Test
    public void aboutPrivacyAndTermsShowTheirContent() throws Exception {
        AppDriver app = new AppDriver(null).openSettings();
        // buttons[i] pairs with texts[i]: each page's HTML must contain its phrase.
        int[] buttons = {R.id.btnAboutUs, R.id.btnPrivacy, R.id.btnTerms};
        String[] texts = {"Fresh pizza", "We keep your details", "An order is confirmed"};
        for (int i = 0; i < buttons.length; i++) {
            app.click(buttons[i]);
            CartScreens.waitFor(() -> app.fragment(SettingWebViewFragment.class) != null);
            Fragment page = app.fragment(SettingWebViewFragment.class);
            // htmlContent is a private field read by reflection, so renaming it in
            // SettingWebViewFragment breaks this test.
            java.lang.reflect.Field html = page.getClass().getDeclaredField("htmlContent");
            html.setAccessible(true);
            assertTrue(((String) html.get(page)).contains(texts[i]));
            // Back closes the page, and the loop waits for it to go so that the next button tapped
            // belongs to Settings again.
            app.activity.onBackPressed();
            CartScreens.waitFor(() -> app.fragment(SettingWebViewFragment.class) == null);
        }
    }

    @Test
    public void changingTheLanguageSwitchesLocaleAndGoesHome() {
        // The switch changes the JVM default locale for the whole process, so it is saved here and
        // restored in finally.
        Locale before = Locale.getDefault();
        try {
            AppDriver app = new AppDriver(null).openSettings();
            ((ViewGroup) app.view(R.id.segLanguage)).getChildAt(1).performClick();

            // strings, locale and T&C reloaded, then home
            CartScreens.waitFor(() -> app.fragment(SettingFragment.class) == null && app.fragment(FoodListScreen.class) != null);
            // The default locale, the stored label and the app's string resources must all turn to
            // "zh".
            assertEquals("zh", Locale.getDefault().getLanguage());
            assertEquals("zh", new OrderRepository().getOrCreate().label);
            assertEquals("zh", app.activity.getString(R.string.language_key));
            // the language table came in Chinese, and so do the layouts' labels
            assertEquals("設定", App.getComponent().getPreferences().getString("sidemenu_settings"));
            // The language change goes home, so Settings is reopened from the menu to read its
            // labels.
            openSettingsFromTheMenu(app);
            for (int label : new int[]{R.id.btnAboutUs, R.id.btnPrivacy, R.id.btnTerms, R.id.btnResetOrder, R.id.lblVersion}) {
                // No Latin letter may remain in any of these labels, so a single label left in
                // English fails the test.
                assertFalse(((TextView) app.view(label)).getText().toString().matches(".*[A-Za-z].*"));
            }
        } finally {
            // The default locale is restored even when a check fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        AppDriver app = new AppDriver("member@example.com").openSettings();
        // The login must have left a session.
        assertTrue(new MenuRepository().getOrCreate().isLoggedIn());
        app.click(R.id.btnLogout);

        // There are two rounds of log in and log out, so a screen left over from the first logout
        // would show in the second.
        for (int round = 0; round < 2; round++) {
            // member/logout, session and order cleared, default channel reloaded, login route
            CartScreens.waitFor(() -> app.fragment(LoginFragment.class) != null);
            assertFalse(new MenuRepository().getOrCreate().isLoggedIn());

            // logging in again leaves no screen of the logout behind to take over
            ((TextView) app.view(R.id.txtEmail)).setText("member@example.com");
            ((TextView) app.view(R.id.txtPw)).setText("pass1234");
            // Tapping the button waits until it is shown on the login screen.
            app.click(R.id.btnLoginRegister);
            CartScreens.waitFor(() -> app.fragment(MenuFragment.class) != null);
            assertTrue(new MenuRepository().getOrCreate().isLoggedIn());
            // Each round ends with another logout, which the next round's wait then checks.
            app.openSettings().click(R.id.btnLogout);
        }
    }

    @Test
    public void settingsOpenAgainAfterTwoChannelChanges() {
        // Settings is open once before the loop, and each round reopens it.
        AppDriver app = new AppDriver(null).openSettings();
        for (int change = 0; change < 2; change++) {
            app.click(R.id.btnResetOrder).click(R.id.lblHongKong).click(R.id.lblTakeAway);
            CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 2);
            // change is 0 and then 1, so each round picks a different store.
            app.clickRow(R.id.rcvResult, change);
            // Only the sheet's first option is taken.
            CartScreens.pickFromSheet(0);
            openSettingsFromTheMenu(app);
        }
        // none of the Settings screens replaced on the way comes back to show the menu
        long end = System.currentTimeMillis() + 2000;
        // The wait ends early only if the menu shows, and the assert below then fails.
        CartScreens.waitFor(() -> menuShown(app) || System.currentTimeMillis() > end);
        // Settings must still be open and the menu must not be showing.
        assertTrue(app.fragment(SettingFragment.class) != null && !menuShown(app));
    }

    /** From the menu that a channel change shows, with or without its pop-up. */
    private static void openSettingsFromTheMenu(AppDriver app) {
        // The wait lets Settings close first, so the menu taps below act on the menu and not on
        // the screen being replaced.
        CartScreens.waitFor(() -> app.fragment(SettingFragment.class) == null);
        app.settingsFromTheMenu();
    }

    /**
     * Either the menu's pop-up or its food list counts as the menu showing.
     */
    private static boolean menuShown(AppDriver app) {
        return app.fragment(PromotionFragment.class) != null || app.fragment(FoodMenuListFragment.class) != null;
    }
}
