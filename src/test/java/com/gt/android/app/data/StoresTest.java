/*
 * Exercises the app's stores against the AppDB database. MenuRepository keeps a single UserSession
 * row and pushes each change to consumers registered through ModelRepository. ItemRepository
 * stores a CheckoutOrder, TranslationStore keeps texts under a group key, and CurrencyFormatter
 * formats prices from the stored order's group. The last test writes an older schema by hand at
 * version 6, so opening the repositories must upgrade it in place.
 */
package com.gt.android.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.gt.android.app.AppTest;
import com.gt.android.app.data.store.ItemRepository;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data.store.TranslationStore;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.OrderGroupContent.ContentKey;
import com.gt.android.app.data2.UserSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's single-row stores and group texts, stored through the database the app opens at start.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresTest extends AppTest {

    @Test
    public void sessionStoreKeepsOneRowAndTellsItsConsumers() {
        MenuRepository sessions = new MenuRepository();
        List<UserSession> seen = new ArrayList<>();
        // Each stored session is handed to this consumer; the last one seen is checked after the
        // updates and after the delete.
        ModelRepository.register(RuntimeEnvironment.getApplication(), UserSession.class, seen::add);

        UserSession session = sessions.getOrCreate();
        session.token = "t1";
        session.memberId = "42";
        // 86400000 ms is one day after the epoch; the birthday must come back as an equal Date.
        session.birthday = new Date(86400000L);
        sessions.createOrUpdate(session);
        session.cartSession = "s1";
        // A second save of the same session updates its row, so the count stays 1 and holds "s1".
        sessions.createOrUpdate(session);

        UserSession stored = sessions.first();
        assertEquals(1, sessions.count());
        assertEquals("s1", stored.cartSession);
        assertEquals(new Date(86400000L), stored.birthday);
        // With a token and a member id stored, the session counts as logged in.
        assertTrue(stored.isLoggedIn());
        assertEquals("s1", seen.get(seen.size() - 1).cartSession);

        // Another session replaces the stored one.
        UserSession guest = new UserSession();
        guest.cartSession = "s2";
        // A fresh session with no row of its own still replaces the stored one instead of adding a
        // second row.
        sessions.createOrUpdate(guest);
        assertEquals(1, sessions.count());
        assertEquals("s2", sessions.first().cartSession);

        sessions.deleteAll();
        assertNull(sessions.first());
        // After deleteAll, consumers are told null.
        assertNull(seen.get(seen.size() - 1));
    }

    @Test
    public void orderChannelRoundTripsThroughItsRenamedColumns() {
        ItemRepository orders = new ItemRepository();
        // The setters return the order, so they chain; "INSTANT_ORDER" is the channel
        // isInstantOrder tests for below.
        CheckoutOrder order = orders.getOrCreate().setOrderId("HK").setChannel("INSTANT_ORDER").setCouponCode("shop7");
        order.orderType = CheckoutOrder.OrderType.Takeaway;
        order.count = 2;
        // createOrUpdate returns the very instance it was given.
        assertSame(order, orders.createOrUpdate(order));

        // A new repository reads the row back from the database rather than from the first
        // repository's object.
        CheckoutOrder stored = new ItemRepository().first();
        assertEquals("HK", stored.orderId);
        assertEquals("shop7", stored.couponCode);
        assertEquals(CheckoutOrder.OrderType.Takeaway, stored.orderType);
        assertEquals(2, stored.count);
        assertTrue(stored.isInstantOrder());
    }

    @Test
    public void groupTextsAreKeptPerGroupAndOverwritten() {
        new TranslationStore("HK").putTranslation(ContentKey.CurrencyUnit, null, "$");
        // A second put for the same group and key overwrites it: HK ends as "HK$" while MO keeps
        // its own "MOP".
        new TranslationStore("HK").putTranslation(ContentKey.CurrencyUnit, null, "HK$");
        new TranslationStore("MO").putTranslation(ContentKey.CurrencyUnit, null, "MOP");

        assertEquals("HK$", new TranslationStore("HK").getTranslation(ContentKey.CurrencyUnit, null));
        assertEquals("MOP", new TranslationStore("MO").getTranslation(ContentKey.CurrencyUnit, null));
        // A key never put for a group reads as null.
        assertNull(new TranslationStore("HK").getTranslation(ContentKey.PointsFormat, null));
    }

    @Test
    public void priceFormatterTakesTheFormatsOfTheStoredGroup() {
        // The stored order's id "HK" selects the group whose formats apply; the "$" set here is
        // what the formatted prices below are prefixed with.
        CheckoutOrder order = new CheckoutOrder().setOrderId("HK").setContactName("$");
        new ItemRepository().createOrUpdate(order);
        new TranslationStore("HK").putTranslation(ContentKey.PriceDecimalFormat, null, "#0.00");

        CurrencyFormatter formatter = new CurrencyFormatter(new ItemRepository(), new LanguageStrings(RuntimeEnvironment.getApplication()));
        // With "#0.00", "12.5" is padded to two decimals: "$12.50".
        assertEquals("$12.50", formatter.formatString("12.5"));
        // A negative price puts "- " before the unit: -3.5 gives "- $3.50".
        assertEquals("- $3.50", formatter.formatPrice(-3.5));
        formatter.unregister();
    }

    @Test
    public void olderDatabaseGetsTheNewColumns() {
        Context context = RuntimeEnvironment.getApplication();
        // A version 6 database, before the cart session and the price precision columns.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDB.db"), null);
        old.execSQL("CREATE TABLE `Session`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`token` TEXT,`memberId` TEXT,"
                + "`activateCode` TEXT,`name` TEXT,`profilePicUrl` TEXT,`email` TEXT,`phone` TEXT,`birthday` INTEGER)");
        old.execSQL("INSERT INTO `Session`(`token`,`memberId`) VALUES ('t0','7')");
        old.execSQL("CREATE TABLE `OrderSetting`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`groupId` TEXT,"
                + "`groupTimeZone` TEXT,`currencyDisplayUnit` TEXT,`shopId` TEXT,`shopZone` TEXT,`orderChannel` TEXT,"
                + "`advanceTime` TEXT)");
        // Version 6 is set by hand so the app sees an older database and runs its upgrade.
        old.setVersion(6);
        old.close();

        MenuRepository sessions = new MenuRepository();
        // The row written by the old schema survives the upgrade with its token.
        UserSession session = sessions.first();
        assertEquals("t0", session.token);
        session.cartSession = "s9";
        // Saving a cart session works only if the upgrade added that column.
        sessions.createOrUpdate(session);
        assertEquals("s9", sessions.first().cartSession);

        CheckoutOrder order = new CheckoutOrder();
        order.count = 1;
        // Storing a count on an order likewise needs the column the upgrade adds.
        new ItemRepository().createOrUpdate(order);
        assertEquals(1, new ItemRepository().first().count);
    }
}
