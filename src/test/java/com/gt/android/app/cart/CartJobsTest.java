package com.gt.android.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart2.CheckoutScreens;
import com.gt.android.app.myorder.OrdersScreens;
import com.gt.android.app.ui.screen.shoppingcart.EditFailFragment;
import com.gt.android.app.ui.screen.shoppingcart.FullMapFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The cart's jobs from the app's start: a guest fills the cart from the menu and opens it with the
 * toolbar's cart button (a tall screen, so the whole cart list is laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CartJobsTest extends AppTest {

    @Test
    public void openCartShowsOrderInfoItemsTotalsAndPayButtons() {
        // Starts the app in a fresh session, so the cart holds only what this test adds.
        MainActivity activity = start();
        ShoppingCartLandingFragment cart = CartScreens.cartWith(activity, 2);
        RecyclerView list = cart.getView().findViewById(R.id.rcvShoppingCart);
        // The priced cart comes from the server after the screen is already up, so the texts are
        // read only once the total shows. Here Garlic Bread is $32 and Chicken Wings is $48, so
        // both together make $80.
        CartScreens.waitFor(() -> CartScreens.texts(list).contains("Total $80"));
        assertTrue(CartScreens.texts(list).containsAll(Arrays.asList("Takeaway", "G/F, 20 Nathan Road, Tsim Sha Tsui",
                "Garlic Bread", "Chicken Wings", "Utensils", "Pay now", "Pay on delivery or pickup")));
        // Outside edit mode, no section header may offer its cancel button.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, CartScreens.header(list, list.getChildAt(i)).findViewById(R.id.btnCancel).getVisibility());
        }
        TextView later = list.findViewById(R.id.btnRight);
        // The pay-later button's laid-out text, plus its top and bottom padding, must fit inside
        // the button's height, so none of its lines is cut off.
        assertTrue(later.getLayout().getHeight() + later.getTotalPaddingTop() + later.getTotalPaddingBottom() <= later.getHeight());

        // The order detail block starts collapsed and only shows after the detail button is
        // tapped.
        assertEquals(View.GONE, list.findViewById(R.id.lDetail).getVisibility());
        CartScreens.click(list.findViewById(R.id.btnDetail));
        CartScreens.waitFor(() -> list.findViewById(R.id.lDetail).isShown());
    }

    @Test
    public void editingChangesQuantitiesRemovesLinesAndSavesOnDone() {
        MainActivity activity = start();
        RecyclerView list = CartScreens.cartWith(activity, 2).getView().findViewById(R.id.rcvShoppingCart);
        CartScreens.waitFor(() -> CartScreens.texts(list).contains("Total $80"));

        // The header's action button starts edit mode; the same tap at the end (below) ends it and
        // saves the changes.
        CartScreens.clickHeader(list, CartScreens.row(list, "Garlic Bread"), R.id.btnAction);
        // Rows are looked up again after each tap, since entering edit mode can rebind the list's
        // views.
        CartScreens.click(CartScreens.row(list, "Garlic Bread").findViewById(R.id.btnPlus));
        CartScreens.click(CartScreens.row(list, "Chicken Wings").findViewById(R.id.btnDelete));
        CartScreens.clickHeader(list, CartScreens.row(list, "Garlic Bread"), R.id.btnAction);

        // After saving, the server prices the cart again: two Garlic Bread at $32 each give $64,
        // with the wings removed.
        CartScreens.waitFor(() -> CartScreens.texts(list).contains("Total $64"));
        List<String> texts = CartScreens.texts(list);
        assertTrue(texts.contains("x2"));
        assertFalse(texts.contains("Chicken Wings"));
    }

    @Test
    public void disabledItemsAreListedAndRemoveAllLeavesTheRest() {
        MainActivity activity = start();
        // Marks the wings sold out only after they are in the cart and just before it opens, so
        // opening the cart lists them as disabled items.
        CartScreens.openCart(activity, 2, () -> CartScreens.SERVER.setSoldOut("chicken-wings", true));
        try {
            EditFailFragment fail = CartScreens.waitForScreen(activity, EditFailFragment.class);
            RecyclerView items = fail.getView().findViewById(R.id.rcvFoodList);
            CartScreens.waitFor(() -> items.getChildCount() == 1);
            // Only the sold-out line is listed; Garlic Bread stays orderable.
            assertEquals("Chicken Wings", ((TextView) items.getChildAt(0).findViewById(R.id.lblTitle)).getText().toString());

            CartScreens.click(fail.getView().findViewById(R.id.btnRemoveAll));
            RecyclerView list = CartScreens.waitForScreen(activity, ShoppingCartLandingFragment.class)
                    .getView().findViewById(R.id.rcvShoppingCart);
            // Removing the disabled items leaves only Garlic Bread, so the cart total is $32.
            CartScreens.waitFor(() -> CartScreens.texts(list).contains("Total $32"));
            assertFalse(CartScreens.texts(list).contains("Chicken Wings"));
        } finally {
            // Restores the item even if an assertion fails, because every test class in the run
            // shares the server.
            CartScreens.SERVER.setSoldOut("chicken-wings", false);
        }
    }

    @Test
    public void summaryShopAddressOpensTheMapWithItsPinAndRoute() {
        MainActivity activity = start();
        RecyclerView summary = CheckoutScreens.summary(activity, R.id.btnRight, 3).getView().findViewById(R.id.rcvShoppingCart);
        CartScreens.waitFor(() -> summary.findViewById(R.id.lAddress) != null);
        CartScreens.click(summary.findViewById(R.id.lAddress));
        MapView map = CartScreens.waitForScreen(activity, FullMapFragment.class).getView().findViewById(R.id.map);
        List<GoogleMap> shown = new ArrayList<>();
        // The map loads asynchronously; the callback collects it. The wait then holds until the
        // camera has moved off its zero latitude onto the shop's pin.
        map.getMapAsync(shown::add);
        CartScreens.waitFor(() -> !shown.isEmpty() && shown.get(0).getCameraPosition().target.latitude != 0);
        assertEquals(22.2968, shown.get(0).getCameraPosition().target.latitude, 1e-6);
        assertEquals(114.1722, shown.get(0).getCameraPosition().target.longitude, 1e-6);

        CartScreens.click(activity.findViewById(R.id.imgToolBarRight1));
        // The route button starts a navigation intent for the shop's coordinates, written to six
        // decimals and aimed at the maps app.
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=22.296800,114.172200", route.getDataString());
        assertEquals("com.google.android.apps.maps", route.getPackage());
    }

    @Test
    public void suggestionsKeepTheirHeightOnTheLastPage() {
        // a member's cart (only members get suggestions) of Chicken Wings alone, so all three
        // suggestions are offered
        MainActivity activity = OrdersScreens.start("member@example.com");
        // Fills the cart through the ordering API in the app's own session, rather than through
        // the menu.
        CartScreens.order("order/selectShop", "shopId=S001");
        CartScreens.order("order/addToCart", "itemType=food&itemInfo="
                + URLEncoder.encode("{\"foodItemkey\":\"chicken-wings\",\"qty\":1}", StandardCharsets.UTF_8));
        CartScreens.click(activity.findViewById(R.id.imgToolBarRight1));
        RecyclerView list = CartScreens.waitForScreen(activity, ShoppingCartLandingFragment.class).getView()
                .findViewById(R.id.rcvShoppingCart);
        CartScreens.waitFor(() -> list.findViewById(R.id.viewpager) != null
                && ((ViewPager) list.findViewById(R.id.viewpager)).getAdapter().getCount() == 3);
        ViewPager suggestions = list.findViewById(R.id.viewpager);
        int height = suggestions.getHeight();
        assertTrue(height > 0);

        // Jumps to the third and last page without animation, then waits until the pager's layout
        // pass has run before comparing heights.
        suggestions.setCurrentItem(2, false);
        CartScreens.waitFor(() -> !suggestions.isLayoutRequested());
        assertEquals(height, suggestions.getHeight());
    }
}
