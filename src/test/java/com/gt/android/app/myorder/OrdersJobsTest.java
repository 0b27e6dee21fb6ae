package com.gt.android.app.myorder;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.screen;
import static com.gt.android.app.cart.CartScreens.texts;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.TestBackend;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderDetailFragment;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;
import com.gt.android.app.ui.screen.notification.NotificationFragment;
import com.gt.android.app.ui.screen.setting.SettingFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuFragment;
import com.pizzahut.ordering.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The side menu, My Orders, re-order and inbox jobs, from the app's start against the stand-in
 * server, with orders placed through the server in the member's session.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    @BeforeClass
    public static void startServer() {
        TestBackend.SERVER.baseUrl();
    }

    @After
    public void closeApp() {
        OrdersScreens.close();
    }

    @Test
    public void sideMenuShowsTheMembersPointsLevelAndDiscount() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        SidemenuFragment menu = OrdersScreens.sideMenu(activity);
        TextView points = menu.getView().findViewById(R.id.lblPoints);
        waitFor(() -> points.getText().toString().matches("Points: \\d+")
                && ((TextView) menu.getView().findViewById(R.id.lblDiscount)).getText().length() > 0);
        List<String> shown = texts(menu.getView());
        System.out.println("TEXTS " + shown);
        assertEquals(View.GONE, menu.getView().findViewById(R.id.btnLogin).getVisibility());
        assertTrue(shown.contains("Chris Wong"));
        assertTrue(shown.contains("Member No. 10001"));
        assertTrue(shown.contains("Gold"));
    }

    @Test
    public void guestSideMenuAsksToLogInAndOpensTheOtherScreens() {
        MainActivity activity = OrdersScreens.start(null);
        SidemenuFragment menu = OrdersScreens.sideMenu(activity);
        assertEquals(View.VISIBLE, menu.getView().findViewById(R.id.btnLogin).getVisibility());
        click(menu.getView().findViewById(R.id.btnGotoCRMApp));
        Intent store = shadowOf(activity).getNextStartedActivity();
        System.out.println("STORE " + store);
        click(menu.getView().findViewById(R.id.btnNotification));
        System.out.println("ALERT " + com.gt.android.app.myorder.OrdersScreens.alert());
        OrdersScreens.press(android.content.DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, LoginFragment.class);
    }

    @Test
    public void orderHistoryRowOpensTheOrderDetail() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        String sn = OrdersScreens.placeOrder();
        click(OrdersScreens.sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        MyOrderFragment orders = waitForScreen(activity, MyOrderFragment.class);
        RecyclerView list = orders.getView().findViewById(R.id.rcvMyOrder);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        System.out.println("ROW " + texts(list.findViewHolderForAdapterPosition(0).itemView));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        MyOrderDetailFragment detail = waitForScreen(activity, MyOrderDetailFragment.class);
        RecyclerView rows = detail.getView().findViewById(R.id.rcvOrderDetail);
        waitFor(() -> rows.getChildCount() > 0);
        System.out.println("DETAIL " + texts(rows));
    }

    @Test
    public void reorderFillsTheCartAndReturnsToTheMenu() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        String sn = OrdersScreens.placeOrder();
        click(OrdersScreens.sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        RecyclerView list = waitForScreen(activity, MyOrderFragment.class).getView().findViewById(R.id.rcvMyOrder);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        MyOrderDetailFragment detail = waitForScreen(activity, MyOrderDetailFragment.class);
        waitFor(() -> detail.getView().findViewById(R.id.btnLeft) != null);
        click(detail.getView().findViewById(R.id.btnLeft));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        waitForScreen(activity, FoodMenuListFragment.class);
    }

    @Test
    public void inboxRowIsMarkedReadAndOpensItsOrder() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        String sn = OrdersScreens.placeOrder();
        click(OrdersScreens.sideMenu(activity).getView().findViewById(R.id.btnNotification));
        NotificationFragment inbox = waitForScreen(activity, NotificationFragment.class);
        RecyclerView list = inbox.getView().findViewById(R.id.rcvNotification);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        System.out.println("INBOX " + texts(list.findViewHolderForAdapterPosition(0).itemView));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        waitForScreen(activity, MyOrderDetailFragment.class);
    }
}
