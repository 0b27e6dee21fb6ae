package com.gt.android.app.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.gt.android.app.TestBackend;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.ui.screen.PageTransaction;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListPagerFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.pizzahut.ordering.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the app against the test run's stand-in server, enters the menu as a guest, fills the
 * cart from the menu's "+" buttons and opens the cart with the toolbar's cart button.
 */
public final class CartScreens {
    public static final BackendServer SERVER = TestBackend.SERVER;

    private CartScreens() {
    }

    /** The menu as a guest, from the app's start. */
    public static FoodMenuListFragment guestMenu(MainActivity activity) {
        click(waitForScreen(activity, LoginFragment.class).getView().findViewById(R.id.btnGuest));
        click(waitForScreen(activity, PromotionFragment.class).getView().findViewById(R.id.btnPopUpClose));
        return menu(activity);
    }

    /**
     * The menu once it has settled: shown with its tabs, and no pop-up promotion still to come
     * (the menu posts it as it shows; it is closed here). Its views are looked up after this.
     */
    public static FoodMenuListFragment menu(MainActivity activity) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        waitFor(() -> {
            PageTransaction.waitForThreads();
            looper.idle();
            PromotionFragment promotion = screen(activity, PromotionFragment.class);
            if (promotion != null) {
                click(promotion.getView().findViewById(R.id.btnPopUpClose));
                return false;
            }
            FoodMenuListFragment menu = screen(activity, FoodMenuListFragment.class);
            // a screen change that began as the looper ran leaves a commit to run
            PageTransaction.waitForThreads();
            return looper.isIdle() && menu != null
                    && ((TabLayout) menu.getView().findViewById(R.id.tabSection)).getTabCount() > 0;
        });
        return screen(activity, FoodMenuListFragment.class);
    }

    /**
     * Chooses the menu's tab, again on each call, since the menu fills its tabs again and chooses
     * the first when its load ends; the list of that tab's page once it shows, else null. For use
     * inside a wait.
     */
    public static RecyclerView chooseTab(FoodMenuListFragment menu, int tab) {
        TabLayout tabs = menu.getView().findViewById(R.id.tabSection);
        if (tabs.getTabCount() <= tab) {
            return null;
        }
        tabs.getTabAt(tab).select();
        if (((ViewPager) menu.getView().findViewById(R.id.lMenuList)).getCurrentItem() != tab) {
            return null;
        }
        for (Fragment f : menu.getChildFragmentManager().getFragments()) {
            if (f instanceof FoodMenuListPagerFragment && f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.rcvMenuList);
            }
        }
        return null;
    }

    /**
     * The cart landing, after "+" on the first {@code count} rows of the menu's snacks (the guest
     * takes away from the default group's default shop, S001).
     */
    public static ShoppingCartLandingFragment cartWith(MainActivity activity, int count) {
        openCart(activity, count, () -> { });
        ShoppingCartLandingFragment cart = waitForScreen(activity, ShoppingCartLandingFragment.class);
        waitFor(() -> cart.getView().findViewById(R.id.lblMode) != null);
        return cart;
    }

    /** As above, running {@code beforeOpen} just before the cart button is tapped. */
    public static void openCart(MainActivity activity, int count, Runnable beforeOpen) {
        guestMenu(activity);
        addAndOpenCart(activity, count, beforeOpen);
    }

    /** As above, from the menu the app shows, once settled. */
    public static void addAndOpenCart(MainActivity activity, int count, Runnable beforeOpen) {
        FoodMenuListFragment menu = menu(activity);
        for (int i = 0; i < count; i++) {
            final int row = i;
            View[] add = new View[1];
            waitFor(() -> {
                RecyclerView snacks = chooseTab(menu, 3);
                RecyclerView.ViewHolder holder = snacks == null ? null : snacks.findViewHolderForAdapterPosition(row);
                return holder != null && (add[0] = holder.itemView.findViewById(R.id.btnAdd)) != null;
            });
            click(add[0]);
            TextView badge = activity.findViewById(R.id.lblCartItemCount);
            waitFor(() -> badge.isShown() && badge.getText().toString().equals(String.valueOf(row + 1)));
        }
        // The menu's added-to-cart message shows 3.4 s after an add, while the menu is still there.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3400));
        beforeOpen.run();
        click(activity.findViewById(R.id.imgToolBarRight1));
    }

    /** The row of the cart list that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps a view of the sticky section header drawn above the given row. */
    public static void clickHeader(RecyclerView list, View row, int id) {
        click(header(list, row).findViewById(id));
    }

    /** The sticky section header drawn above the given row. */
    public static View header(RecyclerView list, View row) {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof StickyRecyclerHeadersDecoration) {
                return ((StickyRecyclerHeadersDecoration) list.getItemDecorationAt(i))
                        .getHeaderView(list, list.getChildAdapterPosition(row));
            }
        }
        throw new AssertionError("no sticky headers");
    }

    /** Calls the ordering API (path after phoo-api/) in the app's session (as its member, if any); the answer's body. */
    public static String order(String path, String form) {
        try {
            UserSession session = new MenuRepository().getOrCreate();
            HttpURLConnection c = (HttpURLConnection) new URL(SERVER.baseUrl() + "phoo-api/" + path
                    + "?sessionid=" + session.cartSession + (session.token == null ? "" : "&stoken=" + session.token)
                    + "&" + form).openConnection();
            c.setRequestMethod("POST");
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.contains("\"status\":\"0\"")) {
                throw new AssertionError(path + ": " + body);
            }
            return body;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while the app's worker threads go on. */
    public static void waitFor(BooleanSupplier condition) {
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

    /** The resumed screen of the given class anywhere in the activity, or null. */
    public static <F extends Fragment> F screen(MainActivity activity, Class<F> type) {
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

    public static <F extends Fragment> F waitForScreen(MainActivity activity, Class<F> type) {
        waitFor(() -> screen(activity, type) != null);
        return screen(activity, type);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the bottom sheet on top; the row's texts. */
    public static List<String> pickFromSheet(int index) {
        waitFor(() -> sheet() != null);
        RecyclerView rows = sheet().findViewById(R.id.rcvMenu);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 2000);
        View row = rows.findViewHolderForAdapterPosition(index).itemView;
        View button = row.findViewById(R.id.imgBackground);
        List<String> texts = texts(row);
        click(button != null ? button : row);
        return texts;
    }

    /** The alert on top, once one shows. */
    public static AlertDialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The message (or else the title) of the alert on top. */
    public static String alert() {
        TextView message = dialog().findViewById(android.R.id.message);
        TextView title = dialog().findViewById(R.id.alertTitle);
        return (message != null && message.getText().length() > 0 ? message : title).getText().toString();
    }

    /** Presses a button of the alert on top (DialogInterface.BUTTON_POSITIVE, ...). */
    public static void press(int which) {
        click(dialog().getButton(which));
    }

    /** The bottom sheet on top, while it shows. */
    public static Dialog sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rcvMenu) != null ? dialog : null;
    }

    /** The shown texts under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
