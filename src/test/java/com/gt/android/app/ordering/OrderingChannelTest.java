/*
 * Drives the ordering-channel flow end to end through AppDriver. Each test starts the app as a
 * guest or as the seeded member and, in all but one, reaches the channel screen through Settings'
 * reset-order button. The last test opens the screen instead by posting its factory on the menu's
 * event bus. The test picks a region and a takeaway or delivery type, then checks the store or
 * address list, the order the flow leaves in ItemRepository, or the request handed back to a
 * listener. Location is set up before the app starts, and one test swaps the platform geocoder for
 * OnePlaceGeocoder. Server answers and screen changes arrive asynchronously, so every check first
 * polls with CartScreens.waitFor.
 */
package com.gt.android.app.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.gt.android.app.AppTest;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.addresssearch.ChannelType;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.di.addresssearch.OrderingChannelSubcomponentFactory;
import com.gt.android.app.location.AppEventBus;
import com.gt.android.app.model.CheckoutRequest;
import com.gt.android.app.model.DetailedAddress;
import com.gt.android.app.model.FlaggedItem;
import com.gt.android.app.ui.EventBus;
import com.gt.android.app.ui.screen.foodmenu.MenuFragment;
import com.gt.android.app.ui.screen.orderingchannel.AddressSearchFragment;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;
import com.gt.android.app.ui.screen.orderingchannel.DeliveryAddressDetailFragment;
import com.gt.android.app.ui.screen.setting.SettingFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The ordering-channel jobs, from Settings' "reset order" as the app opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingChannelTest extends AppTest {

    @Test
    public void regionAndTypeLeadToTheRegionsStores() {
        // A null email means a guest, and the reset-order tap opens the region and type choice.
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        // Each chained click waits for its button to be shown, so the type button may still be
        // hidden when this line starts.
        app.click(R.id.lblMacau).click(R.id.lblTakeAway);
        // rows() reads 0 while the list view or its adapter is missing, so this wait ends only
        // once the search screen has filled its result list.
        CartScreens.waitFor(() -> app.fragment(AddressSearchFragment.class) != null && app.rows(R.id.rcvResult) > 0);

        // order/selectGroup("mo") made Macau the session's region, so only its store is listed
        assertEquals(1, app.rows(R.id.rcvResult));
        // The name is awaited rather than asserted, because rowText returns null until the row's
        // view holder is bound.
        CartScreens.waitFor(() -> "Senado Square".equals(app.rowText(R.id.rcvResult, 0, R.id.lblName)));
    }

    @Test
    public void pickedStoreAndTimeBecomeTheOrderSetting() {
        // This test takes the same route as the one above, but with Hong Kong as the region.
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        app.click(R.id.lblHongKong).click(R.id.lblTakeAway);
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 2);
        // clickRow waits for the first store's view holder before tapping it.
        app.clickRow(R.id.rcvResult, 0);
        // Index 0 takes the sheet's first option; the later tests take index 1 and keep the
        // returned text to compare with the order's channel.
        CartScreens.pickFromSheet(0).get(0);

        // getShopInfo, selectShop, selectOrderMode(instant) and getOrderSetting ran; the channel
        // screen closed and Settings went on to the menu
        CartScreens.waitFor(() -> app.fragment(ChannelSelectionScreen.class) == null && app.fragment(SettingFragment.class) == null);
        // getOrCreate on a fresh repository reads the checkout order the flow left behind, so
        // these checks see what was saved, not what the screen shows.
        CheckoutOrder order = new ItemRepository().getOrCreate();
        assertEquals(CheckoutOrder.OrderType.Takeaway, order.orderType);
        assertEquals("S001", order.couponCode);
        assertEquals("INSTANT_ORDER", order.channel);
    }

    @Test
    public void deliverySearchByKeywordMapAndCurrentLocation() {
        // The fix and the location permissions are set before the app starts.
        AppDriver.locatedAt(22.2790, 114.1835);
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        // Delivery, unlike takeaway, first lists saved addresses.
        app.click(R.id.lblHongKong).click(R.id.lblDelivery);
        // a guest has no saved addresses: nothing is asked, the empty view shows
        CartScreens.waitFor(() -> app.view(R.id.lNoSavedAddress) != null && app.view(R.id.lNoSavedAddress).isShown());

        // Focus alone, with the field still empty, starts the first search.
        app.view(R.id.txtSearch).requestFocus();
        // proxy/address/reverse at the current location: the two Causeway Bay addresses
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 2);

        // a tap on the map drags nothing, so the search's own move to its match searches no more
        MapView mapView = (MapView) app.view(R.id.map);
        // A down and an up at the same point, with no move event between them, make a tap rather
        // than a drag.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        ((TextView) app.view(R.id.txtSearch)).setText("harbour");
        ((TextView) app.view(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // app.map() waits until the map view has handed out its map.
        GoogleMap map = app.map();
        // The camera reaching the match's latitude shows the keyword search moved the map; the row
        // count below then checks that no second search replaced its single result.
        CartScreens.waitFor(() -> map.getCameraPosition().target.latitude == 22.2951);
        // Exactly one row must remain, the keyword's match.
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 1);
        // The typed keyword must stay in the field after the map moves.
        assertEquals("harbour", ((TextView) app.view(R.id.txtSearch)).getText().toString());

        // dragging the map searches at its new centre, in Tsim Sha Tsui
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Here the touch is followed by a camera move, so the move counts as the user's own,
        // unlike the search's move above.
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // The new centre is given as a latitude and longitude pair.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(22.2975, 114.1721)));
        // The search at the new centre must give three rows.
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 3);

        // "locate me" goes back to the current location and searches there
        app.click(R.id.btnLocate);
        // "Locate me" must bring back the two rows found at the fix.
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 2);
        // A 1e-6 tolerance is allowed on the camera latitude, which must match the latitude given
        // to locatedAt.
        assertEquals(22.2790, map.getCameraPosition().target.latitude, 1e-6);

        // a guest's detail screen offers no "save as default"
        app.clickRow(R.id.rcvResult, 0);
        // Tapping the first address opens its detail screen.
        CartScreens.waitFor(() -> app.fragment(DeliveryAddressDetailFragment.class) != null);
        // For a guest, the save-as-default option must stay hidden.
        assertFalse(app.view(R.id.radSaveAsDefault).isShown());
    }

    /** The device's geocoder: knows one place, by its name. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * As a Robolectric shadow, this method answers every Geocoder.getFromLocationName call
         * while the shadow is installed, and it ignores maxResults.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // The place carries only a latitude and longitude, in the default locale.
            Address place = new Address(Locale.getDefault());
            place.setLatitude(22.2968);
            place.setLongitude(114.1722);
            // Only the exact text "Tsim Sha Tsui" gives a place; any other text, even the same
            // words in lower case, gets an empty list.
            return "Tsim Sha Tsui".equals(name) ? Collections.singletonList(place) : Collections.emptyList();
        }
    }

    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void takeawayStoresNearbyAndByKeyword() {
        // The fix is set before start, as in the delivery search test.
        AppDriver.locatedAt(22.2790, 114.1835);
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        app.click(R.id.lblHongKong).click(R.id.lblTakeAway);
        // order/shoplist at the current location (once the fix is in; the list comes first without
        // it) puts the nearest store first
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 2 && "Causeway Bay".equals(app.rowText(R.id.rcvResult, 0, R.id.lblName)));

        // Focusing the field comes before typing, as the search screen expects.
        app.view(R.id.txtSearch).requestFocus();
        ((TextView) app.view(R.id.txtSearch)).setText("Tsim Sha Tsui");
        ((TextView) app.view(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword resolves through OnePlaceGeocoder, and the store of that name must then come
        // first.
        CartScreens.waitFor(() -> "Tsim Sha Tsui".equals(app.rowText(R.id.rcvResult, 0, R.id.lblName)));
    }

    @Test
    public void locationOffOffersTheLocationSettings() {
        // Passing null grants the permissions but turns location and the GPS provider off, and
        // sets no fix.
        AppDriver.locatedAt(null);
        AppDriver app = new AppDriver(null).openSettings().click(R.id.btnResetOrder);
        app.click(R.id.lblHongKong).click(R.id.lblTakeAway);
        // The no-GPS view must show, in place of a store list.
        CartScreens.waitFor(() -> app.view(R.id.lNoGPS) != null && app.view(R.id.lNoGPS).isShown());

        // The button's click waits until it is shown.
        app.click(R.id.btnEnableLocation);
        // getNextStartedActivity returns the intent the button launched, and only its action is
        // checked.
        Intent settings = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    @Test
    public void savedAddressesAreListedAndDeletedInEditMode() throws Exception {
        // The member logs in first, because saveAddress posts through the service API under the
        // session that the login stores.
        AppDriver app = new AppDriver("member@example.com");
        // The two addresses are saved in this order, so a newest-first list puts Harbour Tower on
        // top and Park Mansion below it.
        AppDriver.saveAddress("Park Mansion, 8 Austin Road, Jordan");
        AppDriver.saveAddress("Harbour Tower, 1 Canton Road, Tsim Sha Tsui");
        // The settings route is taken only after the saves, so the list reads both addresses.
        app.openSettings().click(R.id.btnResetOrder).click(R.id.lblHongKong).click(R.id.lblDelivery);
        // member/proxy/address/queryDefault, newest first
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) >= 2);
        // The count is taken from the list, not fixed at 2, because the wait allows more saved
        // addresses; later checks compare against saved - 1.
        int saved = app.rows(R.id.rcvResult);

        // The first header tap turns on edit mode, which shows each row's delete button.
        app.click(R.id.btnHeaderAction);
        RecyclerView list = (RecyclerView) app.view(R.id.rcvResult);
        // The wait is on the top row's delete button being shown, not merely present.
        CartScreens.waitFor(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDel).isShown());
        // Row 0 is the newest address, so Harbour Tower is the one removed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDel).performClick();
        // The second header tap leaves edit mode.
        app.click(R.id.btnHeaderAction);

        // member/proxy/address/remove(0), then the list is read again from the server
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == saved - 1 && "Edit".equals(((TextView) app.view(R.id.btnHeaderAction)).getText().toString()));
        // rowText stays null until the refreshed top row is bound.
        CartScreens.waitFor(() -> app.rowText(R.id.rcvResult, 0, R.id.lblAddress) != null);
        // With Harbour Tower removed, Park Mansion, saved first, is now on top.
        assertTrue(app.rowText(R.id.rcvResult, 0, R.id.lblAddress).startsWith("Park Mansion"));

        // the map search ("Addresses nearby"): the first keyword search shows its match; the
        // hardware back, and the toolbar BACK after the "locate me" alert, return to the list
        app.view(R.id.txtSearch).requestFocus();
        ((TextView) app.view(R.id.txtSearch)).setText("Canton");
        ((TextView) app.view(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Rows in the map search carry their text in lblTitle, not lblAddress.
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 1 && app.rowText(R.id.rcvResult, 0, R.id.lblTitle) != null);
        // The keyword's match is the deleted Harbour Tower address, found again through the
        // search.
        assertTrue(app.rowText(R.id.rcvResult, 0, R.id.lblTitle).startsWith("Harbour Tower"));
        // The keyword must stay in the field.
        assertEquals("Canton", ((TextView) app.view(R.id.txtSearch)).getText().toString());
        // Hardware back must leave the map search.
        app.activity.onBackPressed();
        // The map is hidden again, and the saved list is back one short.
        CartScreens.waitFor(() -> !app.view(R.id.map).isShown() && app.rows(R.id.rcvResult) == saved - 1);
        // Focusing the field reopens the map search.
        app.view(R.id.txtSearch).requestFocus();
        // "Locate me" raises an alert here.
        app.click(R.id.btnLocate);
        // The alert is accepted through its positive button.
        CartScreens.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toolbar's left button acts as BACK on this screen.
        app.click(R.id.imgToolBarLeft1);
        // The same state as after the hardware back is expected.
        CartScreens.waitFor(() -> !app.view(R.id.map).isShown() && app.rows(R.id.rcvResult) == saved - 1);
    }

    @Test
    public void deliveryDetailIsConfirmedWithTheTimeAndSavedAsDefault() {
        // The member here can save a default address, which a guest cannot.
        AppDriver app = new AppDriver("member@example.com").openSettings().click(R.id.btnResetOrder);
        app.click(R.id.lblHongKong).click(R.id.lblDelivery);
        // The keyword search needs the search screen to be up.
        CartScreens.waitFor(() -> app.fragment(AddressSearchFragment.class) != null);
        app.view(R.id.txtSearch).requestFocus();
        ((TextView) app.view(R.id.txtSearch)).setText("harbour");
        ((TextView) app.view(R.id.txtSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword must give a single match.
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 1);
        // That match opens its detail screen.
        app.clickRow(R.id.rcvResult, 0);

        // The detail screen must be open before its fields are filled.
        CartScreens.waitFor(() -> app.fragment(DeliveryAddressDetailFragment.class) != null);
        ((TextView) app.view(R.id.txtFloor)).setText("3");
        // Save-as-default is shown for a member, unlike the guest check in the delivery search
        // test.
        app.click(R.id.radSaveAsDefault).click(R.id.btnOrder);
        // Index 1 takes the second time option; its text is kept to compare with the order's
        // channel.
        String time = CartScreens.pickFromSheet(1).get(0);

        // setOrderDeliveryAddress, selectOrderMode(advance, time), getOrderSetting, address/add
        CartScreens.waitFor(() -> app.fragment(ChannelSelectionScreen.class) == null && app.fragment(SettingFragment.class) == null);
        // The order is read after the screens have closed.
        CheckoutOrder order = new ItemRepository().getOrCreate();
        // The order type must be delivery.
        assertEquals(CheckoutOrder.OrderType.Delivery, order.orderType);
        // The order's channel must be the picked time.
        assertEquals(time, order.channel);
        // Opening delivery again reads the saved list anew, so the new default address must come
        // first.
        app.openSettings().click(R.id.btnResetOrder).click(R.id.lblHongKong).click(R.id.lblDelivery);
        // The check waits until the top row is bound.
        CartScreens.waitFor(() -> app.rowText(R.id.rcvResult, 0, R.id.lblAddress) != null);
        assertTrue(app.rowText(R.id.rcvResult, 0, R.id.lblAddress).startsWith("Floor 3, Harbour Tower"));
    }

    @Test
    public void editingAnOrderHandsTheNewSettingToTheCart() {
        // Settings plays no part here; the channel screen is opened straight from the menu.
        AppDriver app = new AppDriver(null);
        // This request is the order being edited, and the flow must fill it in place.
        CheckoutRequest request = new CheckoutRequest();
        // An AtomicReference holds the event argument, because the listener may be called off the
        // test thread.
        AtomicReference<Object> edited = new AtomicReference<>();
        // The listener plays the cart's part and keeps the argument posted with
        // EditedOrderSetting.
        AppEventBus.Listener cart = (event, arg) -> edited.set(arg);
        AppEventBus.getInstance().addListener(AppEventBus.Event.EditedOrderSetting, cart);
        // as the cart's edit-order screen opens it, with the order being edited
        EventBus.from(app.fragment(MenuFragment.class)).post(new OrderingChannelSubcomponentFactory(request, ChannelType.Takeaway));
        // Takeaway in the default region lists two stores.
        CartScreens.waitFor(() -> app.rows(R.id.rcvResult) == 2);
        // Row 1 picks the second store.
        app.clickRow(R.id.rcvResult, 1);
        // The picked time is kept for the channel check.
        String time = CartScreens.pickFromSheet(1).get(0);

        // The flow ends when the event has arrived and the search screen has closed.
        CartScreens.waitFor(() -> edited.get() != null && app.fragment(AddressSearchFragment.class) == null);
        // The listener is removed before the asserts, so a failing check leaves no listener on the
        // app-wide bus.
        AppEventBus.getInstance().removeListener(AppEventBus.Event.EditedOrderSetting, cart);
        // The event carries a FlaggedItem that wraps the very request passed in.
        assertSame(request, ((FlaggedItem) edited.get()).item);
        // The second store is written into the request's address, with its id.
        assertEquals("S002", ((DetailedAddress) request.address).id);
        // The picked time is written into the request's channel.
        assertEquals(time, request.channel);
    }
}
