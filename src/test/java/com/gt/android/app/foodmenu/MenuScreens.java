package com.gt.android.app.foodmenu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.pizzahut.ordering.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app against one stand-in server per test run, enters the menu as a guest and waits
 * for the screens it shows (closing the pop-up promotion the menu shows once, unless it is waited
 * for).
 */
final class MenuScreens {
    private MenuScreens() {
    }

    static MainActivity start() {
        return com.gt.android.app.AppTest.start();
    }

    /** The app from its start, as a guest, up to the menu or the pop-up promotion shown on it. */
    static MainActivity guest() {
        MainActivity activity = start();
        click(waitForScreen(activity, LoginFragment.class).getView().findViewById(R.id.btnGuest));
        waitFor(() -> screen(activity, FoodMenuListFragment.class) != null || screen(activity, PromotionFragment.class) != null);
        return activity;
    }

    /** The app from its start, logged in as the seeded member, up to the menu. */
    static MainActivity member() {
        MainActivity activity = start();
        View login = waitForScreen(activity, LoginFragment.class).getView();
        EditText email = login.findViewById(R.id.txtEmail);
        email.setText("member@example.com");
        email.getOnFocusChangeListener().onFocusChange(email, false);
        TextView button = login.findViewById(R.id.btnLoginRegister);
        waitFor(() -> button.getText().toString().equals("Log in"));
        ((EditText) login.findViewById(R.id.txtPw)).setText("pass1234");
        click(button);
        menu(activity);
        return activity;
    }

    /** The menu with its tabs loaded (looked up anew: the pop-up promotion takes its place for a while). */
    static FoodMenuListFragment menu(MainActivity activity) {
        waitFor(() -> ((TabLayout) waitForScreen(activity, FoodMenuListFragment.class).getView()
                .findViewById(R.id.tabSection)).getTabCount() > 0);
        return waitForScreen(activity, FoodMenuListFragment.class);
    }

    /** The list of the menu page on show, once its first row is laid out. */
    static RecyclerView shownList(FoodMenuListFragment menu) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : menu.getChildFragmentManager().getFragments()) {
                if (page instanceof FoodMenuListPagerFragment && page.getUserVisibleHint() && page.getView() != null) {
                    list[0] = page.getView().findViewById(R.id.rcvMenuList);
                }
            }
            return list[0] != null && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        return list[0];
    }

    /** Shows the tab and clicks the given view of one of its rows. */
    static void clickRow(FoodMenuListFragment menu, int tab, int row, int viewId) {
        ((TabLayout) menu.getView().findViewById(R.id.tabSection)).getTabAt(tab).select();
        waitFor(() -> ((ViewPager) menu.getView().findViewById(R.id.lMenuList)).getCurrentItem() == tab);
        View[] target = new View[1];
        waitFor(() -> {
            RecyclerView.ViewHolder holder = shownList(menu).findViewHolderForAdapterPosition(row);
            return holder != null && (target[0] = holder.itemView.findViewById(viewId)) != null;
        });
        click(target[0]);
    }

    /** Resumed screens of the last activity looked into, named in a time-out. */
    static java.util.List<String> shown = new java.util.ArrayList<>();

    /** Runs the main looper (its clock too) until the condition holds; the app's threads go on. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screens: " + shown);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The resumed screen of the given class anywhere in the activity, or null. */
    static <F extends Fragment> F screen(MainActivity activity, Class<F> type) {
        shown.clear();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            F found = find(f, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <F extends Fragment> F find(Fragment f, Class<F> type) {
        if (f == null || !f.isAdded()) {
            return null;
        }
        if (f.isResumed()) {
            shown.add(f.getClass().getSimpleName());
        }
        if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
            return type.cast(f);
        }
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            F found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <F extends Fragment> F waitForScreen(MainActivity activity, Class<F> type) {
        waitFor(() -> {
            PromotionFragment promotion = screen(activity, PromotionFragment.class);
            if (promotion != null && type != PromotionFragment.class) {
                click(promotion.getView().findViewById(R.id.btnPopUpClose));
            }
            return screen(activity, type) != null;
        });
        return screen(activity, type);
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
