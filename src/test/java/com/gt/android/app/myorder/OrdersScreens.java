package com.gt.android.app.myorder;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.order;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.TestBackend;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment;
import com.pizzahut.ordering.R;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app, logs in from its login screen, places orders through the
 * stand-in server in the app's session and opens the side menu from the menu's toolbar.
 */
public final class OrdersScreens {
    private OrdersScreens() {
    }

    /** The app from its start, logged in as the member from the login screen, on the menu. */
    public static MainActivity start(String email) {
        MainActivity activity = com.gt.android.app.AppTest.start();
        LoginFragment login = waitForScreen(activity, LoginFragment.class);
        ((TextView) login.getView().findViewById(R.id.txtEmail)).setText(email);
        ((TextView) login.getView().findViewById(R.id.txtPw)).setText("pass1234");
        click(login.getView().findViewById(R.id.btnLoginRegister));
        // The session is stored on a worker thread: the server calls below need its token.
        waitFor(() -> new MenuRepository().getOrCreate().isLoggedIn());
        CartScreens.menu(activity);
        return activity;
    }

    /** The side menu, opened with the toolbar's left button. */
    static SidemenuFragment sideMenu(MainActivity activity) {
        click(activity.findViewById(R.id.imgToolBarLeft1));
        return waitForScreen(activity, SidemenuFragment.class);
    }

    /**
     * Places a pay-later takeaway order of garlic bread (utensils chosen, as the cart asks) in the
     * logged-in app's session; its number.
     */
    static String placeOrder() {
        order("order/selectShop", "shopId=S001");
        order("order/addToCart", "itemType=food&itemInfo=" + enc("{\"foodItemkey\":\"garlic-bread\",\"qty\":1}"));
        order("order/updateCart", "updateType=option&cartInfo=" + enc("{\"orderType\":\"paylater\",\"paymentMethod\":\"cash\",\"noUtensil\":false}"));
        order("order/checkout", "isPaylater=true");
        return TestBackend.SERVER.lastOrderSn();
    }

    /** Like CartScreens.waitFor, while the main looper's clock moves on (delayed posts run too). */
    static void waitWithClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The list's row at that position, once laid out (scrolled to). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view with that id in the list's rows, scrolling down to it. */
    static View inRows(RecyclerView list, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View found = row(list, i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no such view in the list");
    }

    /** A page of a member list (member/order/paggerlist, member/inbox/messages) as the server holds it. */
    static JsonObject page(String path, int offset, int size) {
        return JsonParser.parseString(order(path, "offSet=" + offset + "&pageSize=" + size)).getAsJsonObject().getAsJsonObject("data");
    }

    /** The number of rows the server holds for a member list. */
    static int total(String path) {
        return page(path, 0, 1).get("dataTotal").getAsInt();
    }

    /** The message at that place of the server's inbox, newest first. */
    static JsonObject message(int index) {
        return page("member/inbox/messages", index, 1).getAsJsonArray("datas").get(0).getAsJsonObject();
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
