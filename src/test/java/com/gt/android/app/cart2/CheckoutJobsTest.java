package com.gt.android.app.cart2;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.texts;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static com.gt.android.app.cart2.CheckoutScreens.pay;
import static com.gt.android.app.cart2.CheckoutScreens.pickFromSheet;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.shoppingcart.InputContactInfoFragment;
import com.gt.android.app.ui.screen.shoppingcart.PayNowFragment;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;
import com.pizzahut.ordering.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Checkout from the cart: the contact step, the pay-method sheet and the summary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CheckoutJobsTest {

    @BeforeClass
    public static void server() {
        CartScreens.SERVER.baseUrl();
    }

    @Test
    public void aGuestGivesContactDetailsAtCheckoutThenSeesTheSummary() {
        MainActivity activity = CartScreens.start();
        pay(CartScreens.cartWith(activity, 1), R.id.btnRight);
        pickFromSheet(3);
        InputContactInfoFragment contact = waitForScreen(activity, InputContactInfoFragment.class);
        assertTrue(contact.getView().findViewById(R.id.btnLogin).isShown());
        ((TextView) contact.getView().findViewById(R.id.txtName)).setText("Alex Chan");
        ((TextView) contact.getView().findViewById(R.id.txtMobile)).setText("91234567");
        ((TextView) contact.getView().findViewById(R.id.txtEmail)).setText("alex@example.com");
        click(contact.getView().findViewById(R.id.radAgreeTerms));
        click(contact.getView().findViewById(R.id.btnContinue));
        ShoppingCartSummaryFragment summary = waitForScreen(activity, ShoppingCartSummaryFragment.class);
        RecyclerView rows = summary.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> texts(rows).contains("Alex Chan") && texts(rows).contains("Pay later : Cash"));
    }

    @Test
    public void payNowShowsTheChosenMethodOnTheSummary() {
        MainActivity activity = CartScreens.start();
        ShoppingCartSummaryFragment summary = CheckoutScreens.summary(activity, R.id.btnLeft, 1);
        RecyclerView rows = summary.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> texts(rows).contains("Garlic Bread") && texts(rows).contains("Pay now : Online payment"));
    }

    @Test
    public void payLaterShowsTheReceiptThenDoneGoesBackToTheMenu() {
        MainActivity activity = CartScreens.start();
        ShoppingCartSummaryFragment summary = CheckoutScreens.summary(activity, R.id.btnRight, 3);
        RecyclerView rows = summary.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> rows.findViewById(R.id.btnLeft) != null);
        click(rows.findViewById(R.id.btnLeft));
        try {
        ShoppingCartPaymentSuccessFragment success = waitForScreen(activity, ShoppingCartPaymentSuccessFragment.class);
        dump(activity.getSupportFragmentManager(), "S ");
        RecyclerView receipt = success.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> texts(receipt).contains("Order No. " + CartScreens.SERVER.lastOrderSn()));
        System.out.println("RECEIPT " + texts(receipt));
        click(receipt.findViewById(R.id.btnLeft));
        click(waitForScreen(activity, com.gt.android.app.ui.screen.foodmenu.PromotionFragment.class).getView().findViewById(R.id.btnPopUpClose));
        waitForScreen(activity, FoodMenuListFragment.class);
        } finally { System.out.println("TEXTS " + texts(activity.getWindow().getDecorView())); dump(activity.getSupportFragmentManager(), ""); }
    }

    @Test
    public void aPaidReturnFromTheGatewayShowsTheReceipt() {
        MainActivity activity = CartScreens.start();
        WebView web = gateway(activity);
        String sn = CartScreens.SERVER.lastOrderSn();
        CartScreens.SERVER.markPaid(sn);
        String back = CartScreens.SERVER.baseUrl() + "shop/api/order/pay/callbackhandle?sn=" + sn;
        web.loadUrl(back);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        try {
        ShoppingCartPaymentSuccessFragment success = waitForScreen(activity, ShoppingCartPaymentSuccessFragment.class);
        RecyclerView receipt = success.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> texts(receipt).contains("Order No. " + sn));
        } finally { System.out.println("TEXTS " + texts(activity.getWindow().getDecorView())); dump(activity.getSupportFragmentManager(), ""); }
    }

    @Test
    public void theGatewayTimesOutAfterFifteenMinutes() {
        MainActivity activity = CartScreens.start();
        gateway(activity);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(15));
        try {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        System.out.println("DIALOG " + texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        click(((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitForScreen(activity, ShoppingCartSummaryFragment.class);
        } finally { System.out.println("TEXTS " + texts(activity.getWindow().getDecorView())); dump(activity.getSupportFragmentManager(), ""); }
    }

    static WebView gateway(MainActivity activity) {
        ShoppingCartSummaryFragment summary = CheckoutScreens.summary(activity, R.id.btnLeft, 1);
        RecyclerView rows = summary.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> rows.findViewById(R.id.btnLeft) != null);
        click(rows.findViewById(R.id.btnLeft));
        return waitForScreen(activity, PayNowFragment.class).getView().findViewById(R.id.webGateway);
    }

    static void dump(android.support.v4.app.FragmentManager fm, String ind) {
        System.out.println(ind + "FM stack=" + fm.getBackStackEntryCount());
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (f == null) continue;
            System.out.println(ind + " " + f.getClass().getSimpleName() + " added=" + f.isAdded() + " resumed=" + f.isResumed() + " hidden=" + f.isHidden() + " view=" + (f.getView() != null ? f.getView().isShown() : null));
            if (f.isAdded()) dump(f.getChildFragmentManager(), ind + "  ");
        }
    }

    @Test
    public void payNowOpensTheGatewayAndAnUnpaidReturnShowsTheFailCode() {
        MainActivity activity = CartScreens.start();
        ShoppingCartSummaryFragment summary = CheckoutScreens.summary(activity, R.id.btnLeft, 1);
        RecyclerView rows = summary.getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> rows.findViewById(R.id.btnLeft) != null);
        click(rows.findViewById(R.id.btnLeft));
        try {
        PayNowFragment gateway = waitForScreen(activity, PayNowFragment.class);
        WebView web = gateway.getView().findViewById(R.id.webGateway);
        String sn = CartScreens.SERVER.lastOrderSn();
        System.out.println("URL " + shadowOf(web).getLastLoadedUrl() + " sn " + sn);
        TextView timer = activity.findViewById(R.id.lblTimer);
        waitFor(() -> timer.isShown() && timer.getText().toString().startsWith("14:"));
        String back = CartScreens.SERVER.baseUrl() + "shop/api/order/pay/callbackhandle?sn=" + sn;
        web.loadUrl(back);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        PaymentFailFragment fail = waitForScreen(activity, PaymentFailFragment.class);
        System.out.println("FAIL " + texts(fail.getView()));
        } finally { System.out.println("TEXTS " + texts(activity.getWindow().getDecorView())); }
    }
}
