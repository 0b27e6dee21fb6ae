/*
 * Runs the side menu, My Orders, re-order and inbox jobs from the app's start. Most tests log in
 * through `OrdersScreens.start` and place orders by calling the server directly in the app's
 * session, so the lists have rows to show. The tests then work the screens by clicking views and
 * wait for asynchronous loads with `waitFor`. One test stays a guest to check the login prompt.
 * The re-order test orders through the app's own cart and checkout instead.
 */
package com.gt.android.app.myorder;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.screen;
import static com.gt.android.app.cart.CartScreens.texts;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static com.gt.android.app.myorder.OrdersScreens.row;
import static com.gt.android.app.myorder.OrdersScreens.sideMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.cart2.CheckoutScreens;
import com.gt.android.app.ui.component.ProfilePic;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;
import com.gt.android.app.ui.screen.notification.NotificationFragment;
import com.gt.android.app.ui.screen.setting.SettingFragment;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The side menu, My Orders, re-order and inbox jobs, each from the app's start against the
 * stand-in server; orders are placed through the server in the member's session.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest extends AppTest {

    @Test
    public void sideMenuShowsTheMembersPointsLevelAndDiscount() {
        // A logged-in member, so the side menu shows profile data instead of a login button.
        SidemenuFragment menu = sideMenu(OrdersScreens.start("member@example.com"));
        TextView points = menu.getView().findViewById(R.id.lblPoints);
        // Points and the discount line arrive after the menu is shown, so the test waits for both
        // before reading the texts.
        waitFor(() -> points.getText().toString().matches("Points: \\d+") && texts(menu.getView()).contains("Member discount: 5% off"));
        List<String> shown = texts(menu.getView());
        assertEquals(View.GONE, menu.getView().findViewById(R.id.btnLogin).getVisibility());
        // The first three texts, in view order, are the name, the member number and the level.
        assertEquals(List.of("Chris Wong", "Member No. 10001", "Gold"), shown.subList(0, 3));
        assertTrue(shown.get(4).matches("Points valid until \\d\\d/\\d\\d/\\d{4}"));
        assertEquals("Earn 1 point for every $1 spent", shown.get(5));
        ProfilePic avatar = menu.getView().findViewById(R.id.profilePic);
        // The profile picture loads asynchronously, and a drawable appears once it has been set.
        waitFor(() -> avatar.getProfileImageView().getDrawable() != null);
    }

    @Test
    public void sideMenuButtonsOpenTheirScreensAndAskAGuestToLogIn() {
        // Started without logging in, so the notification button must ask the guest to log in
        // first.
        MainActivity activity = start();
        CartScreens.guestMenu(activity);
        SidemenuFragment menu = sideMenu(activity);
        click(menu.getView().findViewById(R.id.btnGotoCRMApp));
        // The rewards button opens a store listing through a market: intent instead of a screen
        // inside the app.
        assertEquals("market://details?id=com.example.rewards", shadowOf(activity).getNextStartedActivity().getDataString());
        click(menu.getView().findViewById(R.id.btnNotification));
        assertEquals("Please log in to use this function.", CartScreens.alert());
        // Declines the login prompt, and the menu is then closed and confirmed gone. `sideMenu`
        // reopens it with the toolbar button, and that would fail while it was still open.
        CartScreens.press(DialogInterface.BUTTON_NEGATIVE);
        click(activity.findViewById(R.id.btnClose));
        waitFor(() -> screen(activity, SidemenuFragment.class) == null);

        // Each button closes the menu on its way to its screen, so the menu is reopened before
        // every click.
        click(sideMenu(activity).getView().findViewById(R.id.btnSetting));
        waitForScreen(activity, SettingFragment.class);
        click(sideMenu(activity).getView().findViewById(R.id.btnOrdering));
        waitForScreen(activity, FoodMenuListFragment.class);
        click(sideMenu(activity).getView().findViewById(R.id.btnLogin));
        waitForScreen(activity, LoginFragment.class);
    }

    @Test
    public void orderHistoryRowOpensTheDetailWithItsMapAndShare() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        // Placed on the server before My Orders is opened, so it is the newest row, at position 0.
        String sn = OrdersScreens.placeOrder();
        click(sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        RecyclerView list = waitForScreen(activity, MyOrderFragment.class).getView().findViewById(R.id.rcvMyOrder);
        List<String> first = texts(row(list, 0));
        // In the row's texts the price comes second and the order number third.
        assertEquals("Order No. " + sn, first.get(2));
        assertTrue(first.get(1).startsWith("$"));

        click(row(list, 0));
        MyOrderDetailFragment detail = waitForScreen(activity, MyOrderDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvOrderDetail);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertTrue(texts(rows).contains("Takeaway"));
        // The toolbar's right button shares the order as a plain-text send intent.
        click(activity.findViewById(R.id.imgToolBarRight1));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("share?type=order&lang=en"));
        // The address sits in one of the detail rows, and `inRows` scrolls through them to find
        // it.
        click(OrdersScreens.inRows(rows, R.id.lAddress));
        waitForScreen(activity, FullMapFragment.class);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void reorderFillsTheCartAndReturnsToTheMenu() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        // Ordered through the app's own checkout, from the menu as the member first finds it.
        CartScreens.addAndOpenCart(activity, 1, () -> { });
        CheckoutScreens.payLater(activity);
        CartScreens.menu(activity);
        click(sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        click(row(waitForScreen(activity, MyOrderFragment.class).getView().findViewById(R.id.rcvMyOrder), 0));
        RecyclerView rows = waitForScreen(activity, MyOrderDetailFragment.class).getView().findViewById(R.id.rcvOrderDetail);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        View reorder = OrdersScreens.inRows(rows, R.id.btnLeft);
        assertEquals("Order again", ((TextView) reorder).getText().toString());
        // Clears earlier toasts so the latest one can only come from the re-order click.
        ShadowToast.reset();
        click(reorder);

        TextView added = activity.findViewById(R.id.lblAddedToCart);
        // The "added" banner and the toast come from delayed posts, which run only while the main
        // looper's clock moves forward.
        OrdersScreens.waitWithClock(added::isShown);
        assertEquals("Added to cart", added.getText().toString());
        OrdersScreens.waitWithClock(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("\\$[\\d.]+ was added to your cart"));
        CartScreens.menu(activity);
        // Re-ordering one item sets the menu's cart badge to 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.lblCartItemCount)).getText().toString());
    }

    @Test
    public void inboxRowIsMarkedReadAndOpensItsOrder() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        OrdersScreens.placeOrder();
        // Two orders give two inbox messages, the newest at index 0.
        String sn = OrdersScreens.placeOrder();
        // Marks the older message read on the server, so its row's read sign is hidden when the
        // inbox opens.
        CartScreens.order("member/inbox/setToRead", "id=" + OrdersScreens.message(1).get("id").getAsString());
        click(sideMenu(activity).getView().findViewById(R.id.btnNotification));
        RecyclerView list = waitForScreen(activity, NotificationFragment.class).getView().findViewById(R.id.rcvNotification);
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.imgReadSign).getVisibility());
        View message = row(list, 0);
        assertEquals(List.of("We have received your order " + sn + ".", "Just now"), texts(message));
        assertEquals(View.VISIBLE, message.findViewById(R.id.imgReadSign).getVisibility());

        click(message);
        // Tapping hides the row's read sign at once. The server's read flag is only set later, so
        // the next line waits for it.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.imgReadSign).getVisibility());
        waitFor(() -> OrdersScreens.message(0).get("read").getAsBoolean());
        waitForScreen(activity, MyOrderDetailFragment.class);
    }
}
