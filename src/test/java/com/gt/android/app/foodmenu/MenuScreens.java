package com.gt.android.app.foodmenu;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.screen;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;
import com.pizzahut.ordering.R;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

/**
 * Starts the app against one stand-in server per test run, enters the menu as a guest and waits
 * for the screens it shows (closing the pop-up promotion the menu shows once, unless it is waited
 * for).
 */
final class MenuScreens {
    private MenuScreens() {
    }

    /** The app from its start, as a guest, up to the menu or the pop-up promotion shown on it. */
    static MainActivity guest() {
        MainActivity activity = AppTest.start();
        click(waitForScreen(activity, LoginFragment.class).getView().findViewById(R.id.btnGuest));
        waitFor(() -> screen(activity, FoodMenuListFragment.class) != null || screen(activity, PromotionFragment.class) != null);
        return activity;
    }

    /** The app from its start, logged in as the seeded member, up to the menu. */
    static MainActivity member() {
        MainActivity activity = AppTest.start();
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

    /** The menu, reached while the clock runs, once settled (see CartScreens.menu). */
    static FoodMenuListFragment menu(MainActivity activity) {
        waitForScreen(activity, FoodMenuListFragment.class);
        return CartScreens.menu(activity);
    }

    /** The list of the menu's tab, chosen until it shows with its first row laid out. */
    static RecyclerView shownList(FoodMenuListFragment menu, int tab) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> (list[0] = CartScreens.chooseTab(menu, tab)) != null && list[0].findViewHolderForAdapterPosition(0) != null);
        return list[0];
    }

    /** Shows the tab and clicks the given view of one of its rows. */
    static void clickRow(FoodMenuListFragment menu, int tab, int row, int viewId) {
        View[] target = new View[1];
        waitFor(() -> {
            RecyclerView list = CartScreens.chooseTab(menu, tab);
            RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(row);
            return holder != null && (target[0] = holder.itemView.findViewById(viewId)) != null;
        });
        click(target[0]);
    }

    /** The detail of the product in the menu's tab and row, once its first row is laid out. */
    static FoodDetailFragment detail(MainActivity activity, int tab, int row) {
        clickRow(menu(activity), tab, row, R.id.lItem);
        FoodDetailFragment detail = waitForScreen(activity, FoodDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvDetail);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return detail;
    }

    /**
     * The product's detail once a guest has an ordering channel: the first pick asks for one,
     * takeaway is chosen, which closes the detail, and the detail is opened again; its options
     * group expanded both times.
     */
    static FoodDetailFragment detailOnceTheChannelIsChosen(MainActivity activity, int tab, int row, Consumer<FoodDetailFragment> firstPick) {
        FoodDetailFragment detail = detail(activity, tab, row);
        detail.onGroupCollapsed(3);
        firstPick.accept(detail);
        takeaway(activity);
        detail = detail(activity, tab, row);
        detail.onGroupCollapsed(3);
        return detail;
    }

    /** Taps the given view of the screen's list row that shows the text, once it shows enabled. */
    static void tapRow(Fragment screen, int listId, String text, int viewId) {
        RecyclerView list = screen.getView().findViewById(listId);
        waitFor(() -> {
            View view = CartScreens.texts(list).contains(text) ? CartScreens.row(list, text).findViewById(viewId) : null;
            return view != null && view.isShown() && view.isEnabled();
        });
        click(CartScreens.row(list, text).findViewById(viewId));
    }

    /**
     * On the ordering-channel screen the app shows: takeaway from the first Hong Kong store, at
     * once; then waits for that screen, and a product detail it closes, to go.
     */
    static void takeaway(MainActivity activity) {
        for (int id : new int[] {R.id.lblHongKong, R.id.lblTakeAway}) {
            waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
            click(activity.findViewById(id));
        }
        waitFor(() -> activity.findViewById(R.id.rcvResult) != null
                && ((RecyclerView) activity.findViewById(R.id.rcvResult)).findViewHolderForAdapterPosition(0) != null);
        click(((RecyclerView) activity.findViewById(R.id.rcvResult)).findViewHolderForAdapterPosition(0).itemView);
        CartScreens.pickFromSheet(0);
        waitFor(() -> screen(activity, ChannelSelectionScreen.class) == null && screen(activity, FoodDetailFragment.class) == null);
    }

    /** Runs the main looper (its clock too) until the condition holds; the app's threads go on. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
}
