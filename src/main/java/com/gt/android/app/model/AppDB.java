package com.gt.android.app.model;

import com.gt.android.app.data2.AppSettingAdapter;
import com.gt.android.app.data2.CheckoutOrder;
import com.gt.android.app.data2.LanguageEntryAdapter;
import com.gt.android.app.data2.OrderGroupContentAdapter;
import com.gt.android.app.data2.OrderSettingAdapter;
import com.gt.android.app.data2.SessionAdapter;
import com.gt.android.app.data2.UserSession;
import com.gt.android.app.data2.UserSettingAdapter;
import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.config.d_2;

/**
 * The app's database: its six tables and the migrations that add the newer columns to a database
 * of an older version.
 */
public class AppDB extends c_2 {
    public static final String NAME = "AppDB";

    /** The schema version; both migrations bring an older database up to it. */
    public static final int VERSION = 7;

    public AppDB(d_2 holder) {
        addModelAdapter(new AppSettingAdapter(holder, this));
        addModelAdapter(new OrderSettingAdapter(holder, this));
        addModelAdapter(new SessionAdapter(holder, this));
        addModelAdapter(new UserSettingAdapter(holder, this));
        addModelAdapter(new LanguageEntryAdapter(holder, this));
        addModelAdapter(new OrderGroupContentAdapter(holder, this));
        addMigration(VERSION, new DbAdapters.CartSessionAdapter(UserSession.class));
        addMigration(VERSION, new DbAdapters.OrderAdapter(CheckoutOrder.class));
    }

    @Override
    public String getDatabaseName() {
        return NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return VERSION;
    }
}
