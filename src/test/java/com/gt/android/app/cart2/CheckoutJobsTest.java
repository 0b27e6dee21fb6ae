/*
 * Drives checkout end to end under Robolectric, starting each test with AppTest's start(). Each
 * test builds a cart through CartScreens or CheckoutScreens, taps through order info, contact, the
 * pay-method sheet and the summary, and waits for expected texts on the screen that follows. The
 * static helpers at the bottom feed each other: gateway checks out a pay-now summary through
 * checkOut and hands back the PayNowFragment's web view, which returnFromGateway then drives.
 * CartScreens.SERVER is shared state, read for the last order number and the base URL; markPaid
 * must come before the return for the paid path.
 */
package com.gt.android.app.cart2;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.pickFromSheet;
import static com.gt.android.app.cart.CartScreens.press;
import static com.gt.android.app.cart.CartScreens.texts;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static com.gt.android.app.cart2.CheckoutScreens.pay;
import static com.gt.android.app.cart2.CheckoutScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;
import com.gt.android.app.ui.screen.shoppingcart.EditOrderInfoFragment;
import com.gt.android.app.ui.screen.shoppingcart.InputContactInfoFragment;
import com.gt.android.app.ui.screen.shoppingcart.PayNowFragment;
import com.gt.android.app.ui.screen.shoppingcart.PaymentFailFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartLandingFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartPaymentSuccessFragment;
import com.gt.android.app.ui.screen.shoppingcart.ShoppingCartSummaryFragment;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * From the cart to the order: order info, the guest's contact step, the pay-method sheet and
 * summary, pay later and pay now, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CheckoutJobsTest extends AppTest {
    /**
     * Field ids in name, mobile, email order; CheckoutScreens.type pairs ids[i] with texts[i], so
     * every caller passes its three values in this same order.
     */
    static final int[] CONTACT = {R.id.txtName, R.id.txtMobile, R.id.txtEmail};

    @Test
    public void editOrderInfoSavesTheTimeAndContactThenTheCartShowsThem() {
        MainActivity activity = start();
        // Opens a one-item cart; the order-info row's mode label lives inside the cart's list, so
        // it is looked up there.
        RecyclerView list = CartScreens.cartWith(activity, 1).getView().findViewById(R.id.rcvShoppingCart);
        click(list.findViewById(R.id.lblMode));
        EditOrderInfoFragment edit = waitForScreen(activity, EditOrderInfoFragment.class);
        click(edit.getView().findViewById(R.id.btnDeliveryTime));
        // The first text pickFromSheet returns for sheet row 2 is kept as the chosen time; it must
        // later show on the time button and in the cart.
        String time = pickFromSheet(2).get(0);
        // Waits until the time button shows the picked time before typing, so the saved order info
        // holds that time.
        waitFor(() -> ((TextView) edit.getView().findViewById(R.id.btnDeliveryTime)).getText().toString().equals(time));
        type(edit, CONTACT, "Alex Chan", "91234567", "alex@example.com");
        click(edit.getView().findViewById(R.id.radAgreeTerms));
        // Save is pressed only after the contact fields are filled and the terms radio is ticked.
        click(edit.getView().findViewById(R.id.btnSave));

        RecyclerView rows = waitForScreen(activity, ShoppingCartLandingFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        // The landing cart shows the saved time prefixed with "Delivery time ".
        waitFor(() -> texts(rows).contains("Delivery time " + time));
        // The contact details are read only after btnDetail is clicked.
        click(rows.findViewById(R.id.btnDetail));
        waitFor(() -> texts(rows).contains("Alex Chan") && texts(rows).contains("alex@example.com"));
    }

    @Test
    public void anotherStoreChosenFromEditOrderInfoBecomesTheCartsShop() {
        MainActivity activity = start();
        click(CartScreens.cartWith(activity, 1).getView().findViewById(R.id.lblMode));
        click(waitForScreen(activity, EditOrderInfoFragment.class).getView().findViewById(R.id.btnAddress));
        ChannelSelectionScreen channel = waitForScreen(activity, ChannelSelectionScreen.class);
        // Store results come in asynchronously, so this waits for the result list and for a bound
        // holder at adapter position 1, the second store, before touching it.
        waitFor(() -> channel.getView().findViewById(R.id.rcvResult) != null
                && ((RecyclerView) channel.getView().findViewById(R.id.rcvResult)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView stores = channel.getView().findViewById(R.id.rcvResult);
        click(stores.findViewHolderForAdapterPosition(1).itemView);
        // Picking a store brings up a time sheet; its row 1 gives the time expected on the edit
        // screen.
        String time = pickFromSheet(1).get(0);
        EditOrderInfoFragment edit = waitForScreen(activity, EditOrderInfoFragment.class);
        // The edit screen must show both the picked time and the chosen store's address before
        // contact details are typed.
        waitFor(() -> texts(edit.getView()).containsAll(Arrays.asList(time, "G/F, 18 Percival Street, Causeway Bay")));
        type(edit, CONTACT, "Alex Chan", "91234567", "alex@example.com");
        click(edit.getView().findViewById(R.id.radAgreeTerms));
        click(edit.getView().findViewById(R.id.btnSave));

        RecyclerView rows = waitForScreen(activity, ShoppingCartLandingFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        // Both the time and the new store's address reach the cart rows once saved.
        waitFor(() -> texts(rows).containsAll(Arrays.asList("Delivery time " + time, "G/F, 18 Percival Street, Causeway Bay")));
    }

    @Test
    public void aGuestGivesContactDetailsAtCheckoutThenSeesTheSummary() {
        MainActivity activity = start();
        InputContactInfoFragment contact = guestContactStep(activity);
        type(contact, CONTACT, "Alex Chan", "91234567", "alex@example.com");
        click(contact.getView().findViewById(R.id.radAgreeTerms));
        click(contact.getView().findViewById(R.id.btnContinue));
        RecyclerView rows = waitForScreen(activity, ShoppingCartSummaryFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        // Sheet row 3 picked in guestContactStep shows on the summary as "Pay later : Cash".
        waitFor(() -> texts(rows).contains("Alex Chan") && texts(rows).contains("Pay later : Cash"));
    }

    @Test
    public void aGuestLogsInFromTheContactStepThenSeesTheSummary() {
        MainActivity activity = start();
        click(guestContactStep(activity).getView().findViewById(R.id.btnLogin));
        LoginFragment login = waitForScreen(activity, LoginFragment.class);
        // Logging in from the contact step takes the member's email and password instead of typed
        // contact details.
        type(login, new int[]{R.id.txtEmail, R.id.txtPw}, "member@example.com", "pass1234");
        click(login.getView().findViewById(R.id.btnLoginRegister));
        RecyclerView rows = waitForScreen(activity, ShoppingCartSummaryFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        // After login, the summary shows a member's name rather than typed contact details, with
        // the same pay-later choice.
        waitFor(() -> texts(rows).contains("Chris Wong") && texts(rows).contains("Pay later : Cash"));
    }

    @Test
    public void checkoutShowsTheCartAndTheChosenPayMethodOnTheSummary() {
        MainActivity activity = start();
        // btnLeft with sheet row 1 is pay now by online payment, on a cart whose session already
        // holds contact details.
        RecyclerView rows = CheckoutScreens.summary(activity, R.id.btnLeft, 1).getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> texts(rows).contains("Garlic Bread") && texts(rows).contains("Pay now : Online payment"));
    }

    @Test
    public void payLaterShowsTheReceiptThenDoneGoesBackToTheMenu() {
        MainActivity activity = start();
        // btnRight with sheet row 3 is pay later; checkOut then submits the summary.
        checkOut(CheckoutScreens.summary(activity, R.id.btnRight, 3));
        RecyclerView receipt = waitForScreen(activity, ShoppingCartPaymentSuccessFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        // The receipt's order number must equal the last order number the test server handed out.
        waitFor(() -> texts(receipt).contains("Order No. " + CartScreens.SERVER.lastOrderSn()));
        click(receipt.findViewById(R.id.btnLeft));
        // Going back to the menu first shows the promotion pop-up, which has to be closed before
        // the menu list screen is reached.
        click(waitForScreen(activity, PromotionFragment.class).getView().findViewById(R.id.btnPopUpClose));
        waitForScreen(activity, FoodMenuListFragment.class);
    }

    @Test
    public void payNowOpensTheGatewayAndAnUnpaidReturnShowsTheFailCode() {
        MainActivity activity = start();
        WebView web = gateway(activity);
        String sn = CartScreens.SERVER.lastOrderSn();
        // The gateway is opened at the base URL plus "phoo-api/pay?sn=" and the new order's
        // number.
        assertEquals(CartScreens.SERVER.baseUrl() + "phoo-api/pay?sn=" + sn, shadowOf(web).getLastLoadedUrl());
        TextView timer = activity.findViewById(R.id.lblTimer);
        // The pattern accepts 14:00 to 15:59, so the check holds whether or not the fifteen-minute
        // countdown has ticked yet.
        waitFor(() -> timer.isShown() && timer.getText().toString().matches("1[45]:[0-5][0-9]"));
        returnFromGateway(web, sn);
        List<String> fail = texts(waitForScreen(activity, PaymentFailFragment.class).getView());
        // When the server has not marked the order paid, the return lands on the fail screen with
        // code P02; the assertion message prints every text found.
        assertTrue(fail.toString(), fail.contains("Payment failed (code P02)"));
    }

    @Test
    public void aPaidReturnFromTheGatewayShowsTheReceipt() {
        MainActivity activity = start();
        WebView web = gateway(activity);
        String sn = CartScreens.SERVER.lastOrderSn();
        // Marked paid before the return, so the callback finds a paid order and shows the receipt
        // instead of the fail screen.
        CartScreens.SERVER.markPaid(sn);
        returnFromGateway(web, sn);
        RecyclerView receipt = waitForScreen(activity, ShoppingCartPaymentSuccessFragment.class).getView().findViewById(R.id.rcvShoppingCart);
        waitFor(() -> texts(receipt).contains("Order No. " + sn));
    }

    @Test
    public void theGatewayTimesOutAfterFifteenMinutes() {
        MainActivity activity = start();
        gateway(activity);
        // Advances the main looper's clock by fifteen minutes so the gateway's timer fires; the
        // positive dialog button then leads back to the summary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        press(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(activity, ShoppingCartSummaryFragment.class);
    }

    /** The contact step, as a guest pays later by cash. */
    static InputContactInfoFragment guestContactStep(MainActivity activity) {
        // cartWith, unlike cartWithContact, leaves the session without contact details, so paying
        // later by sheet row 3 stops at the contact step.
        pay(CartScreens.cartWith(activity, 1), R.id.btnRight);
        pickFromSheet(3);
        InputContactInfoFragment contact = waitForScreen(activity, InputContactInfoFragment.class);
        // The login button being shown marks this as the guest's contact step.
        assertTrue(contact.getView().findViewById(R.id.btnLogin).isShown());
        return contact;
    }

    static void checkOut(ShoppingCartSummaryFragment summary) {
        RecyclerView rows = summary.getView().findViewById(R.id.rcvShoppingCart);
        // The summary's checkout button is bound into the list asynchronously, so it is awaited
        // before the click.
        waitFor(() -> rows.findViewById(R.id.btnLeft) != null);
        click(rows.findViewById(R.id.btnLeft));
    }

    /** The pay-now gateway's web view, after checking out an online payment. */
    static WebView gateway(MainActivity activity) {
        // Pay now (btnLeft) with sheet row 1 is the online payment that leads to the gateway.
        checkOut(CheckoutScreens.summary(activity, R.id.btnLeft, 1));
        return waitForScreen(activity, PayNowFragment.class).getView().findViewById(R.id.webGateway);
    }

    /** The gateway sends the browser back to the app's callback URL. */
    static void returnFromGateway(WebView web, String sn) {
        // The callback URL is the base URL plus "shop/api/order/pay/callbackhandle?sn=" and the
        // order number.
        String back = CartScreens.SERVER.baseUrl() + "shop/api/order/pay/callbackhandle?sn=" + sn;
        web.loadUrl(back);
        // The shadowed web view only records the URL, so onPageFinished is called on its client by
        // hand to make the app react to the return.
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
    }
}
