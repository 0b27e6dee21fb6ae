package com.gt.android.app.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data2.CheckoutOrder;
import com.pizzahut.ordering.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ordering-channel jobs, from Settings' "reset order" as the app opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingChannelTest {

    @BeforeClass
    public static void start() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stop() {
        AppDriver.server.stop();
    }

    @Test
    public void regionAndTypeLeadToTheRegionsStores() {
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        app.click(R.id.lblMacau).click(R.id.lblTakeAway);
        AppDriver.waitFor(() -> app.fragment("AddressSearchFragment") != null && app.rows(R.id.rcvResult) > 0);

        // order/selectGroup("mo") made Macau the session's region, so only its store is listed
        assertEquals(1, app.rows(R.id.rcvResult));
        RecyclerView list = (RecyclerView) app.view(R.id.rcvResult);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lblName);
        assertEquals("Senado Square", name.getText().toString());
    }

    @Test
    public void pickedStoreAndTimeBecomeTheOrderSetting() {
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        app.click(R.id.lblHongKong).click(R.id.lblTakeAway);
        AppDriver.waitFor(() -> app.rows(R.id.rcvResult) == 2);
        app.clickRow(R.id.rcvResult, 0);
        AppDriver.pickSheetRow(0);

        // getShopInfo, selectShop, selectOrderMode(instant) and getOrderSetting ran; the channel
        // screen closed and Settings went on to the menu
        AppDriver.waitFor(() -> app.fragment("MenuFragment") != null);
        CheckoutOrder order = new ItemRepository().getOrCreate();
        assertEquals(CheckoutOrder.OrderType.Takeaway, order.orderType);
        assertEquals("S001", order.couponCode);
        assertEquals("INSTANT_ORDER", order.channel);
    }
}
