/*
 * Checks the rules the side-menu jobs rest on. These are paging of the order history and the
 * inbox, the read flags, the error alerts, and the view-action queue of the shared presenter. The
 * paging test grows the server's order list past 50 rows and then drives each presenter's
 * load-next call and the lists' scrolling. The presenter test uses a bare `ChannelPresenter` with
 * a main-looper handler to show that queued actions wait for a view and run on the main thread in
 * order. The error tests feed exceptions to `mapError` and read back the alert each one shows.
 */
package com.gt.android.app.myorder;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static com.gt.android.app.myorder.OrdersScreens.row;
import static com.gt.android.app.myorder.OrdersScreens.sideMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gt.android.app.AppTest;
import com.gt.android.app.MainActivity;
import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.exception.SetResultException;
import com.gt.android.app.myorder.presenter.MyOrderPresenter;
import com.gt.android.app.presenter.ChannelPresenter;
import com.gt.android.app.presenter.PresenterMembersInjector;
import com.gt.android.app.response.WebServiceError;
import com.gt.android.app.ui.screen.ScreenFragment;
import com.gt.android.app.ui.screen.orderingchannel.ChannelSelectionScreen;
import com.gt.android.app.ui.screen.my_order.MyOrderFragment;
import com.gt.android.app.ui.screen.notification.NotificationFragment;
import com.gt.android.promise.Promise;
import com.gt.android.promise.RejectionException;
import com.pizzahut.ordering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The rules the side-menu jobs rest on: paging of the order history and the inbox, read flags,
 * and the shared presenter's view-action queue and error alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersRulesTest extends AppTest {

    /** Scrolls to the end of the list until it holds that many rows. */
    static void scrollUntil(RecyclerView list, int rows) {
        // Scrolling to the last row makes the list ask for its next page, and this repeats until
        // the row count reaches the target.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == rows;
        });
    }

    /** A page that arrives on a worker thread reaches the shown rows only on the main thread. */
    static void nextPageWaitsForTheMainThread(RecyclerView list, BooleanSupplier loadNext) throws InterruptedException {
        // `loadNext` returns true when it has asked for another page.
        assertTrue(loadNext.getAsBoolean());
        Thread.sleep(1000);
        // After a second on this thread the list still has the first page's 30 rows, because the
        // new rows are added only on the main thread.
        assertEquals(30, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 50);
    }

    @Test
    public void historyAndInboxLoadThirtyThenTwentyAPageAndStopAtAnEmptyPage() throws InterruptedException {
        MainActivity activity = OrdersScreens.start("member@example.com");
        // More than 50 orders means a 30-row first page and a 20-row second page still leave rows
        // to load.
        while (OrdersScreens.total("member/order/paggerlist") <= 50) {
            OrdersScreens.placeOrder();
        }
        int orders = OrdersScreens.total("member/order/paggerlist");
        int messages = OrdersScreens.total("member/inbox/messages");

        click(sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        MyOrderFragment history = waitForScreen(activity, MyOrderFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.rcvMyOrder);
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        nextPageWaitsForTheMainThread(list, history.getPresenter()::loadMore);
        scrollUntil(list, orders);
        // Once every row is loaded, the next call asks for an empty page and returns false.
        waitFor(() -> !history.getPresenter().loadMore());

        click(sideMenu(activity).getView().findViewById(R.id.btnNotification));
        NotificationFragment inbox = waitForScreen(activity, NotificationFragment.class);
        RecyclerView rows = inbox.getView().findViewById(R.id.rcvNotification);
        waitFor(() -> rows.getAdapter().getItemCount() == 30);
        nextPageWaitsForTheMainThread(rows, inbox.getPresenter()::loadNextPage);
        scrollUntil(rows, messages);
        waitFor(() -> !inbox.getPresenter().loadNextPage());
    }

    @Test
    public void viewActionsWaitForAViewAndRunOnTheMainThreadInOrder() throws InterruptedException {
        ChannelPresenter<ScreenFragment> presenter = new ChannelPresenter<>();
        PresenterMembersInjector.injectHandler(presenter, () -> new Handler(Looper.getMainLooper()));
        ScreenFragment first = new MyOrderFragment();
        ScreenFragment second = new MyOrderFragment();
        List<String> ran = new ArrayList<>();
        // Attaching and detaching the first view leaves the presenter with no view, so the next
        // two actions queue up.
        presenter.attach(first, null);
        presenter.detach(first);
        presenter.runOnView(view -> ran.add("a" + (view == second)));
        presenter.runOnView(view -> ran.add("b" + (view == second)));
        assertTrue(ran.isEmpty());
        presenter.attach(second, null);
        // Both actions ran when the second view was attached, in the order they were queued, and
        // each received that second view.
        assertEquals(List.of("atrue", "btrue"), ran);

        // `runOnView` from a worker thread blocks until the main looper runs the action. The join
        // with a 300 ms limit shows the worker is still waiting.
        Thread worker = new Thread(() -> presenter.runOnView(view -> ran.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "worker")));
        worker.start();
        worker.join(300);
        assertTrue(worker.isAlive());
        // Running the main looper releases the worker, and its action records that it ran on the
        // main thread.
        shadowOf(Looper.getMainLooper()).idle();
        worker.join();
        assertEquals("main", ran.get(2));
    }

    @Test
    public void errorsBecomeTheirAlerts() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        click(sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        MyOrderPresenter presenter = waitForScreen(activity, MyOrderFragment.class).getPresenter();

        // A timeout wrapped in a rejection gives the network alert. A bare
        // `InterruptedIOException`, the timeout's superclass, gives no alert at all, so `mapError`
        // returns null.
        assertAlert("No network connection. Please try again.", presenter.mapError(new RejectionException(new SocketTimeoutException())));
        assertAlert("Following permissions are not granted! CAMERA", presenter.mapError(new SetResultException("", Set.of("CAMERA"))));
        assertAlert("boom", presenter.mapError(new IllegalStateException("boom")));
        // A service error with code e017 shows the message the server sent.
        assertAlert("This order can't be found.", presenter.mapError(new WebServiceError(200, "OK", "e017", "This order can't be found.", false)));
        assertNull(presenter.mapError(new InterruptedIOException()));

        // Code e013 also clears the stored cart session, as the next assertion checks.
        assertAlert("Please choose delivery or takeaway first.", presenter.mapError(new WebServiceError(200, "OK", "e013", "Please choose delivery or takeaway first.", false)));
        assertNull(new MenuRepository().getOrCreate().cartSession);
        // Code e005 gives no alert and sends the app to the channel selection screen instead.
        assertNull(presenter.mapError(new WebServiceError(200, "OK", "e005", "This region is not available.", false)));
        waitForScreen(activity, ChannelSelectionScreen.class);
    }

    @Test
    public void aSessionEndedOnTheServerLogsTheAppOut() {
        MainActivity activity = OrdersScreens.start("member@example.com");
        // Ends the session on the server only. The app notices on its next request and logs itself
        // out.
        CartScreens.order("member/logout", "");
        click(sideMenu(activity).getView().findViewById(R.id.btnMyOrder));
        waitFor(() -> !new MenuRepository().getOrCreate().isLoggedIn());
    }

    /** The alert that the promise shows once started, closed again. */
    static void assertAlert(String message, Promise shown) {
        // Waits for the promise to finish, so its alert is showing before the text is read and the
        // alert is closed.
        shown.join();
        assertEquals(message, CartScreens.alert());
        CartScreens.press(DialogInterface.BUTTON_POSITIVE);
    }
}
