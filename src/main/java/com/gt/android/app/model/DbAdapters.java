/*
 * Database schema migrations that each add one column to an existing table: a text cartSession
 * column for UserSession and an integer priceDecimalPointPrecision column for CheckoutOrder. Each
 * one queues its column in onPreMigrate after the superclass step has run.
 */
package com.gt.android.app.model;

import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.UserSession;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class DbAdapters {

    public static class CartSessionAdapter extends AlterTableMigration<UserSession> {
        public CartSessionAdapter(Class<UserSession> cls) {
            super(cls);
        }

        @Override
        public void onPreMigrate() {
            super.onPreMigrate();
            addColumn(SQLiteType.TEXT, "cartSession");
        }
    }

    public static class OrderAdapter extends AlterTableMigration<CheckoutOrder> {
        public OrderAdapter(Class<CheckoutOrder> cls) {
            super(cls);
        }

        @Override
        public void onPreMigrate() {
            super.onPreMigrate();
            addColumn(SQLiteType.INTEGER, "priceDecimalPointPrecision");
        }

    }
}
