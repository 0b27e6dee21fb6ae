package com.gt.android.app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gt.android.app.MainActivity;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.pizzahut.ordering.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @BeforeClass
    public static void server() {
        CartScreens.SERVER.baseUrl();
    }

    @Test
    public void openCartShowsOrderInfoItemsTotalsAndPayButtons() {
        MainActivity activity = CartScreens.start();
        ShoppingCartLandingFragment cart = CartScreens.cartWith(activity, 2);
        RecyclerView list = cart.getView().findViewById(R.id.rcvShoppingCart);
        try { CartScreens.waitFor(() -> CartScreens.texts(list).contains("$80.00")); } catch (AssertionError e) { System.out.println("TEXTS0 " + CartScreens.texts(activity.getWindow().getDecorView())); throw e; }
        List<String> texts = CartScreens.texts(list);
        System.out.println("TEXTS " + texts);

        View detail = list.findViewById(R.id.lDetail);
        assertEquals(View.GONE, detail.getVisibility());
        CartScreens.click(list.findViewById(R.id.btnDetail));
        CartScreens.waitFor(() -> list.findViewById(R.id.lDetail).isShown());
        assertTrue(texts.contains("Pay now"));
    }
}
