/*
 * Maps CheckoutOrder objects to rows of the `OrderSetting` table and back. Each override that
 * takes a g model casts it to CheckoutOrder and hands off to a named method, so the real work sits
 * in those named methods. Writes go through ContentValues or a statement whose positions follow
 * the INSERT column order. Reads pull columns by name from a Cursor. The id column is kept apart
 * from the other eight: it is left out of the INSERT and written back through setAutoIncrement.
 * Column names come from OrderSettingProperties and must match the literal strings in
 * loadFromCursor and the SQL.
 */
package com.gt.android.app.data2;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.e_2;
import com.raizlabs.android.dbflow.e.a.k;
import com.raizlabs.android.dbflow.e.a.m;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.a.f_2;
import com.raizlabs.android.dbflow.f.g;
import com.raizlabs.android.dbflow.f.h;

public final class OrderSettingAdapter extends h {
    // The holder is not needed by this table.
    public OrderSettingAdapter(d_2 holder, c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<CheckoutOrder> a() {
        return CheckoutOrder.class;
    }

    /**
     * Builds a new condition group holding one condition made from idProperty and model.sequence,
     * so a row is keyed by the sequence stored in the id column; exists reuses it.
     */
    public final e_2 getPrimaryCondition(CheckoutOrder model) {
        e_2 conditionGroup = e_2.h();
        conditionGroup.a(OrderSettingProperties.idProperty.a(model.sequence));
        return conditionGroup;
    }

    @Override
    public e_2 a(g model) {
        return getPrimaryCondition((CheckoutOrder) model);
    }

    /**
     * Writes the eight non-id columns under names that differ from the fields, e.g. orderId goes
     * to groupId and contactName to currencyDisplayUnit. A null field becomes an explicit putNull
     * entry, so the key is present in the ContentValues either way.
     */
    public final void bindToContentValues(ContentValues contentValues, CheckoutOrder model) {
        if (model.orderId != null) {
            contentValues.put(OrderSettingProperties.groupIdProperty.e(), model.orderId);
        } else {
            contentValues.putNull(OrderSettingProperties.groupIdProperty.e());
        }
        if (model.remark != null) {
            contentValues.put(OrderSettingProperties.groupTimeZoneProperty.e(), model.remark);
        } else {
            contentValues.putNull(OrderSettingProperties.groupTimeZoneProperty.e());
        }
        if (model.contactName != null) {
            contentValues.put(OrderSettingProperties.currencyDisplayUnitProperty.e(), model.contactName);
        } else {
            contentValues.putNull(OrderSettingProperties.currencyDisplayUnitProperty.e());
        }
        // count is put with no null check and lands in priceDecimalPointPrecision.
        contentValues.put(OrderSettingProperties.priceDecimalPointPrecisionProperty.e(), model.count);
        if (model.couponCode != null) {
            contentValues.put(OrderSettingProperties.shopIdProperty.e(), model.couponCode);
        } else {
            contentValues.putNull(OrderSettingProperties.shopIdProperty.e());
        }
        if (model.paymentMethod != null) {
            contentValues.put(OrderSettingProperties.shopZoneProperty.e(), model.paymentMethod);
        } else {
            contentValues.putNull(OrderSettingProperties.shopZoneProperty.e());
        }
        // The enum is stored as its constant name text; loadFromCursor turns it back with valueOf,
        // so both sides depend on the constant names staying the same.
        String orderChannelRefId = null;
        if (model.orderType != null) {
            orderChannelRefId = model.orderType.name();
        }
        if (orderChannelRefId != null) {
            contentValues.put(OrderSettingProperties.orderChannelProperty.e(), orderChannelRefId);
        } else {
            contentValues.putNull(OrderSettingProperties.orderChannelProperty.e());
        }
        if (model.channel != null) {
            contentValues.put(OrderSettingProperties.advanceTimeProperty.e(), model.channel);
        } else {
            contentValues.putNull(OrderSettingProperties.advanceTimeProperty.e());
        }
    }

    // Binds the values including the id column.
    @Override
    public void a(ContentValues contentValues, g model) {
        bindToInsertValues(contentValues, (CheckoutOrder) model);
    }

    /**
     * Puts id first, then the same eight columns as bindToContentValues; sequence is written as
     * is, including 0 when it was never set.
     */
    public final void bindToInsertValues(ContentValues contentValues, CheckoutOrder model) {
        contentValues.put(OrderSettingProperties.idProperty.e(), model.sequence);
        bindToContentValues(contentValues, model);
    }

    /**
     * Binds positions start+1 to start+8 in the column order of the INSERT in c(). With start 0,
     * groupId is position 1 and advanceTime position 8, matching its eight placeholders. id is not
     * bound here. For a null field, the single-argument call is made at that position instead.
     */
    public final void bindToStatement(f_2 sqLiteStatement, CheckoutOrder model, int start) {
        if (model.orderId != null) {
            sqLiteStatement.a(start + 1, model.orderId);
        } else {
            sqLiteStatement.a(start + 1);
        }
        if (model.remark != null) {
            sqLiteStatement.a(start + 2, model.remark);
        } else {
            sqLiteStatement.a(start + 2);
        }
        if (model.contactName != null) {
            sqLiteStatement.a(start + 3, model.contactName);
        } else {
            sqLiteStatement.a(start + 3);
        }
        // count is bound at start+4 with no null branch.
        sqLiteStatement.a(start + 4, model.count);
        if (model.couponCode != null) {
            sqLiteStatement.a(start + 5, model.couponCode);
        } else {
            sqLiteStatement.a(start + 5);
        }
        if (model.paymentMethod != null) {
            sqLiteStatement.a(start + 6, model.paymentMethod);
        } else {
            sqLiteStatement.a(start + 6);
        }
        String orderChannelRefId = null;
        if (model.orderType != null) {
            orderChannelRefId = model.orderType.name();
        }
        if (orderChannelRefId != null) {
            sqLiteStatement.a(start + 7, orderChannelRefId);
        } else {
            sqLiteStatement.a(start + 7);
        }
        if (model.channel != null) {
            sqLiteStatement.a(start + 8, model.channel);
        } else {
            sqLiteStatement.a(start + 8);
        }
    }

    @Override
    public void a(f_2 sqLiteStatement, g model, int start) {
        bindToStatement(sqLiteStatement, (CheckoutOrder) model, start);
    }

    /**
     * Reads each column by name. A column absent from the cursor (index -1) or holding NULL resets
     * the field to 0 or null instead of leaving it unchanged. So a cursor with only id and groupId
     * leaves remark, contactName, count, couponCode, paymentMethod, orderType and channel all at 0
     * or null.
     */
    public final void loadFromCursor(Cursor cursor, CheckoutOrder model) {
        int index_sequence = cursor.getColumnIndex("id");
        if (index_sequence != -1 && !cursor.isNull(index_sequence)) {
            model.sequence = cursor.getInt(index_sequence);
        } else {
            model.sequence = 0;
        }
        int index_orderId = cursor.getColumnIndex("groupId");
        if (index_orderId != -1 && !cursor.isNull(index_orderId)) {
            model.orderId = cursor.getString(index_orderId);
        } else {
            model.orderId = null;
        }
        int index_remark = cursor.getColumnIndex("groupTimeZone");
        if (index_remark != -1 && !cursor.isNull(index_remark)) {
            model.remark = cursor.getString(index_remark);
        } else {
            model.remark = null;
        }
        int index_contactName = cursor.getColumnIndex("currencyDisplayUnit");
        if (index_contactName != -1 && !cursor.isNull(index_contactName)) {
            model.contactName = cursor.getString(index_contactName);
        } else {
            model.contactName = null;
        }
        int index_count = cursor.getColumnIndex("priceDecimalPointPrecision");
        if (index_count != -1 && !cursor.isNull(index_count)) {
            model.count = cursor.getInt(index_count);
        } else {
            model.count = 0;
        }
        int index_couponCode = cursor.getColumnIndex("shopId");
        if (index_couponCode != -1 && !cursor.isNull(index_couponCode)) {
            model.couponCode = cursor.getString(index_couponCode);
        } else {
            model.couponCode = null;
        }
        int index_paymentMethod = cursor.getColumnIndex("shopZone");
        if (index_paymentMethod != -1 && !cursor.isNull(index_paymentMethod)) {
            model.paymentMethod = cursor.getString(index_paymentMethod);
        } else {
            model.paymentMethod = null;
        }
        int index_orderType = cursor.getColumnIndex("orderChannel");
        if (index_orderType != -1 && !cursor.isNull(index_orderType)) {
            // valueOf throws IllegalArgumentException when the stored text matches no OrderType
            // constant name.
            model.orderType = CheckoutOrder.OrderType.valueOf(cursor.getString(index_orderType));
        } else {
            model.orderType = null;
        }
        int index_channel = cursor.getColumnIndex("advanceTime");
        if (index_channel != -1 && !cursor.isNull(index_channel)) {
            model.channel = cursor.getString(index_channel);
        } else {
            model.channel = null;
        }
    }

    @Override
    public void a(Cursor cursor, g model) {
        loadFromCursor(cursor, (CheckoutOrder) model);
    }

    /**
     * Returns false without any query when sequence is 0 or negative. Otherwise it builds a query
     * from CheckoutOrder.class and the primary condition, runs it on the given wrapper, and
     * reports whether the number returned is above 0.
     */
    public final boolean exists(CheckoutOrder model, com.raizlabs.android.dbflow.f.a.g databaseWrapper) {
        return model.sequence > 0 && new o(k.a(
                new b_2[0])).a(CheckoutOrder.class).a(
                new m[]{getPrimaryCondition(model)}).a(databaseWrapper) > 0;
    }

    @Override
    public boolean a(g model, com.raizlabs.android.dbflow.f.a.g databaseWrapper) {
        return exists((CheckoutOrder) model, databaseWrapper);
    }

    public final CheckoutOrder newModel() {
        return new CheckoutOrder();
    }

    @Override
    public g f() {
        return newModel();
    }

    @Override
    public final String b() {
        return "`OrderSetting`";
    }

    /**
     * intValue narrows the generated key, so a key above Integer.MAX_VALUE would not keep its
     * value in sequence.
     */
    public final void setAutoIncrement(CheckoutOrder model, Number number) {
        model.sequence = number.intValue();
    }

    @Override
    public void a(g model, Number number) {
        setAutoIncrement((CheckoutOrder) model, number);
    }

    @Override
    public final String c() {
        // Names eight columns and leaves out id, so SQLite assigns id through AUTOINCREMENT. This
        // column order fixes the positions used in bindToStatement.
        return "INSERT INTO `OrderSetting`(`groupId`,`groupTimeZone`,`currencyDisplayUnit`,`priceDecimalPointPrecision`,`shopId`,`shopZone`,`orderChannel`,`advanceTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String d() {
        // IF NOT EXISTS makes a repeat run do nothing on an existing table, so changing this text
        // does not alter a table that is already there.
        return "CREATE TABLE IF NOT EXISTS `OrderSetting`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`groupId` TEXT,`groupTimeZone` TEXT,`currencyDisplayUnit` TEXT,`priceDecimalPointPrecision` INTEGER,`shopId` TEXT,`shopZone` TEXT,`orderChannel` null,`advanceTime` TEXT);";
    }
}
