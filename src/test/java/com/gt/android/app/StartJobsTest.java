package com.gt.android.app;

import static com.gt.android.app.cart.CartScreens.click;
import static com.gt.android.app.cart.CartScreens.screen;
import static com.gt.android.app.cart.CartScreens.waitFor;
import static com.gt.android.app.cart.CartScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gt.android.app.cart.CartScreens;
import com.gt.android.app.data.EncryptedFileStore;
import com.gt.android.app.data.LoyaltyHelper;
import com.gt.android.app.data.UserSessionManager;
import com.gt.android.app.data.store.AccountRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data2.AgcSession;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.service.AppGcmIntentService;
import com.gt.android.app.service.AppGcmRegIntentService;
import com.gt.android.app.service.activity.GrantActivity;
import com.gt.android.app.ui.screen.foodmenu.FoodDetailFragment;
import com.gt.android.app.ui.screen.foodmenu.FoodListScreen;
import com.gt.android.app.ui.screen.foodmenu.FoodMenuListFragment;
import com.gt.android.app.ui.screen.foodmenu.PromotionFragment;
import com.gt.android.app.ui.screen.login.LoginFragment;
import com.gt.android.app.ui.screen.login.ReturnLoginFragment;
import com.gt.android.app.ui.screen.sidemenu.SidemenuContainerFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pizzahut.ordering.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;
import java.util.Map;

import backend.BackendServer;

/**
 * The jobs of the app's start, each from MainActivity as Android launches it, against the test
 * run's stand-in server: the splash and what follows it, the update dialog, toolbar and back,
 * coming back from the background, push messages and the companion app's access grant.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTest {
    /**
     * One server for the whole run; anything a test changes on it outlives that test unless reset.
     */
    static final BackendServer server = TestBackend.SERVER;

    @After
    public void close() {
        // Restores the version pair the other tests start with, under which no update dialog stops
        // the start.
        server.setVersions("1.0.0", "0.0.0");
    }

    @Test
    public void withoutAStoredSessionTheSplashHandsOverToTheLoginScreen() {
        MainActivity activity = start();
        // The splash is on screen right after start, before it hands over.
        assertNotNull(screen(activity, ReturnLoginFragment.class));

        waitForScreen(activity, LoginFragment.class);

        // The handover replaces the content, so the splash is gone rather than kept below the
        // login screen.
        assertNull(screen(activity, ReturnLoginFragment.class));
        // isLoggedIn needs both token and member id, so it stays false when the splash has stored
        // neither.
        assertFalse(new MenuRepository().getOrCreate().isLoggedIn());
    }

    @Test
    public void withAStoredSessionTheSplashSignsTheMemberInAgainAndShowsTheMenu() throws Exception {
        // The member is seeded in both places the start reads: the Session row with token and
        // member id, and the shared session that the companion app would write.
        AgcSession member = member();
        UserSession stored = new MenuRepository().getOrCreate();
        stored.token = member.token;
        stored.memberId = member.id;
        new MenuRepository().createOrUpdate(stored);
        LoyaltyHelper.saveSession(App.getInstance(), member);

        MainActivity activity = start();
        // After sign-in a promotion popup shows first; closing it reveals the food menu.
        click(waitForScreen(activity, PromotionFragment.class).getView().findViewById(R.id.btnPopUpClose));
        waitForScreen(activity, FoodMenuListFragment.class);

        assertTrue(new MenuRepository().getOrCreate().isLoggedIn());
        // The seeded row had no name, so the name must have been filled in during the start.
        assertEquals("Chris Wong", new MenuRepository().getOrCreate().name);
    }

    @Test
    public void anOptionalUpdateCanBePutOffAndAForcedOneCannot() {
        // With this pair the update dialog offers to put the update off.
        server.setVersions("1.1.0", "0.0.0");
        MainActivity activity = start();
        android.app.AlertDialog optional = (android.app.AlertDialog) shownDialog();
        assertEquals("A new version of the app is available.",
                ((TextView) optional.findViewById(android.R.id.message)).getText().toString());
        // Putting it off lets the start go on to the login screen.
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitForScreen(activity, LoginFragment.class);

        server.setVersions("2.0.0", "2.0.0");
        // A second start in the same test; launch closes the first activity before building this
        // one.
        activity = start();
        android.app.AlertDialog forced = (android.app.AlertDialog) shownDialog();
        // A forced update hides the put-off button.
        assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button opens the store page of the app's own package.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        // Back must not close a forced dialog, and even after three seconds of main-looper time
        // the start has not gone on to the login screen.
        forced.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(forced.isShowing());
        assertNull(screen(activity, LoginFragment.class));
    }

    static Dialog shownDialog() {
        // ShadowDialog keeps only the latest dialog created, so this returns whichever dialog
        // showed last, whatever its kind.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void toolbarOpensTheSideMenuAtTheRootGoesBackFromADetailAndBackAtTheRootAsksToLeave() {
        MainActivity activity = start();
        // Brings the app to the guest menu; at this root the left toolbar button opens the side
        // menu.
        CartScreens.guestMenu(activity);

        click(activity.findViewById(R.id.imgToolBarLeft1));
        waitForScreen(activity, SidemenuContainerFragment.class);
        // Back from the side menu returns to the food list.
        activity.onBackPressed();
        waitForScreen(activity, FoodListScreen.class);

        FoodMenuListFragment menu = CartScreens.menu(activity);
        waitFor(() -> shownRow(menu) != null);
        click(shownRow(menu));
        waitForScreen(activity, FoodDetailFragment.class);
        // On a detail screen the same left toolbar button goes back instead of opening the side
        // menu.
        click(activity.findViewById(R.id.imgToolBarLeft1));
        // Both conditions are needed: the detail gone and the menu shown again.
        waitFor(() -> screen(activity, FoodDetailFragment.class) == null && screen(activity, FoodMenuListFragment.class) != null);

        // With no back-stack entries left, EventBus.goBack hands over to the activity's callback,
        // which asks whether to leave.
        activity.onBackPressed();
        AlertDialog leave = (AlertDialog) shownDialog();
        assertEquals("Leave the app?", ((TextView) leave.findViewById(R.id.alertTitle)).getText().toString());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the leave dialog finishes the activity.
        waitFor(activity::isFinishing);
    }

    /** The first product row of the menu's second tab, chosen until it shows. */
    static View shownRow(FoodMenuListFragment menu) {
        // Null while the tab or its first row is not laid out yet, so waitFor can keep polling
        // until a row shows.
        RecyclerView list = CartScreens.chooseTab(menu, 1);
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(R.id.lItem);
    }

    @Test
    public void comingBackFromTheBackgroundReadsTheSharedLoginAgain() throws Exception {
        // launch keeps the controller, so this test can drive the lifecycle.
        ActivityController<MainActivity> launched = launch(null);
        MainActivity activity = launched.get();
        waitForScreen(activity, LoginFragment.class);
        assertFalse(UserSessionManager.getInstance().getUser().isCredentialValid());

        // Stopping the app and letting three seconds pass clears the in-memory user.
        launched.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(UserSessionManager.getInstance().getUser());
        AgcSession member = member();
        // The companion app's sign-in happens while this app is stopped.
        LoyaltyHelper.saveSession(activity, member);
        launched.start().resume();

        // On resume the shared session is read again, and its token becomes the current user's
        // token.
        assertEquals(member.token, UserSessionManager.getInstance().getUser().token);
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheApp() {
        // A GCM receive intent carrying the title and message extras that the push service turns
        // into a notification.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234").putExtra("title", "Order ready").putExtra("message", "Your pizza is on its way.");
        Robolectric.buildService(AppGcmIntentService.class, push).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Order ready", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your pizza is on its way.", shadowOf(shown).getContentText().toString());
        // The notification's intent opens MainActivity, marked as launched from a push.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("push", open.getStringExtra("launchFrom"));

        // Launching with that intent still reaches the login screen when no session is stored.
        waitForScreen(launch(open).get(), LoginFragment.class);
    }

    @Test
    public void aTokenRefreshSendsTheNewTokenToTheServer() throws Exception {
        Robolectric.buildService(AppGcmRegIntentService.class, new Intent("com.google.android.gms.iid.InstanceID"))
                .create().startCommand(0, 1);

        // Passes once the app has stored a push token and the server's device map holds that same
        // token; both are read afresh on every poll.
        waitFor(() -> new AccountRepository().getOrCreate().pushToken != null && devices().containsValue(new AccountRepository().getOrCreate().pushToken));
    }

    @Test
    public void theGrantActivityLetsTheCompanionAppReadTheStoredSession() throws Exception {
        LoyaltyHelper.saveSession(App.getInstance(), member());
        Intent ask = new Intent(Intent.ACTION_PICK_ACTIVITY).putExtra("GrantType", "SessionContent");
        ActivityController<GrantActivity> grant = Robolectric.buildActivity(GrantActivity.class, ask);
        // Set before create, so the caller is already in place when the activity answers it during
        // create.
        shadowOf(grant.get()).setCallingActivity(new ComponentName("com.example.rewards", "com.example.rewards.MainActivity"));
        grant.create();

        assertEquals(Activity.RESULT_OK, shadowOf(grant.get()).getResultCode());
        assertTrue(grant.get().isFinishing());
        Uri session = EncryptedFileStore.getFileUri(App.getInstance(), App.getInstance().getPackageName() + ".provider.appgroup", "session");
        // The provider's size column has to equal the stored session file's length, which ties the
        // URI to that file.
        try (Cursor file = App.getInstance().getContentResolver().query(session, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(new java.io.File(App.getInstance().getFilesDir(), "appgroup/session").length(),
                    file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /** The seeded member's shared session, as the companion app stores it after signing in. */
    static AgcSession member() throws Exception {
        // Signs in the seeded member with a POST and takes token, id and name from the response's
        // data object.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()
                + "shop/api/user/login?email=member@example.com&password=pass1234").openConnection();
        c.setRequestMethod("POST");
        JsonObject data;
        try (InputStream in = c.getInputStream()) {
            data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
        AgcSession session = new AgcSession();
        session.token = data.get("token").getAsString();
        session.id = data.get("id").getAsString();
        session.name = data.get("name").getAsString();
        session.lastUpdate = new Date();
        return session;
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> devices() {
        try {
            java.lang.reflect.Field devices = BackendServer.class.getDeclaredField("devices");
            devices.setAccessible(true);
            // Copied while holding the server's monitor, so the caller gets a snapshot rather than
            // the live map.
            synchronized (server) {
                return new java.util.HashMap<>((Map<String, String>) devices.get(server));
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test as an assertion, not as a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
