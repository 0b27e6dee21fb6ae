package com.gt.android.app.cart2;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.pickFromSheet;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;
import com.pizzahut.ordering.R;

/**
 * Takes the cart that CartScreens opens on to checkout: the utensils choice, a pay button and a
 * row of the pay-method sheet.
 */
public final class CheckoutScreens {
    private CheckoutScreens() {
    }

    /** The cart of one item, for a guest whose contact details the session already holds. */
    static ShoppingCartLandingFragment cartWithContact(MainActivity activity) {
        CartScreens.openCart(activity, 1, () -> CartScreens.order("order/setOrderContactInfo",
                "name=Alex%20Chan&mobile=91234567&email=alex%40example.com"));
        return waitForScreen(activity, ShoppingCartLandingFragment.class);
    }

    /** Utensils "Yes", then the pay button ({@code R.id.btnLeft} pay now, {@code btnRight} later). */
    static void pay(ShoppingCartLandingFragment cart, int button) {
        RecyclerView list = cart.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> withText(list, "Yes") != null);
        click(withText(list, "Yes"));
        click(list.findViewById(button));
    }

    /** The summary, after paying with the sheet's row {@code method} from a cart with contact. */
    public static ShoppingCartSummaryFragment summary(MainActivity activity, int button, int method) {
        pay(cartWithContact(activity), button);
        pickFromSheet(method);
        return waitForScreen(activity, ShoppingCartSummaryFragment.class);
    }

    /** Checks the open cart out to pay later (the sheet's row 3), then leaves the receipt with Done. */
    public static void payLater(MainActivity activity) {
        pay(waitForScreen(activity, ShoppingCartLandingFragment.class), R.id.btnRight);
        pickFromSheet(3);
        CheckoutJobsTest.checkOut(waitForScreen(activity, ShoppingCartSummaryFragment.class));
        RecyclerView receipt = waitForScreen(activity, ShoppingCartPaymentSuccessFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> receipt.findViewById(R.id.btnLeft) != null);
        click(receipt.findViewById(R.id.btnLeft));
    }

    /** The shown text view with exactly this text under root, or null. */
    static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the text fields with these ids of a screen. */
    static void type(Fragment screen, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((TextView) screen.getView().findViewById(ids[i])).setText(texts[i]);
        }
    }
}
