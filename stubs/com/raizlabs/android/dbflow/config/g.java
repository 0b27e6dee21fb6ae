package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.f.h;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow's FlowManager (obfuscated name config.g): the registry of the databases and
 * their model adapters. a(FlowConfig) builds each configured database class (constructor taking
 * the DatabaseHolder), gives it the open helper its config creates, and maps each table's model
 * class to its adapter and database. Storage is Android's own android.database.sqlite.
 */
public final class g {
    private static Context context;
    private static final Map<Class<?>, h> adapters = new HashMap<>();
    private static final Map<Class<?>, c_2> databases = new HashMap<>();

    private g() {
    }

    /** init: replaces any earlier set-up (its databases are closed). */
    public static synchronized void a(e_2 config) {
        for (c_2 database : new java.util.HashSet<>(databases.values()))
            database.close();
        adapters.clear();
        databases.clear();
        context = config.context.getApplicationContext();
        d_2 holder = new d_2();
        for (b_2 databaseConfig : config.databaseConfigs) {
            c_2 database;
            try {
                database = (c_2) databaseConfig.databaseClass.getConstructor(d_2.class).newInstance(holder);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create database " + databaseConfig.databaseClass, e);
            }
            database.openHelper = databaseConfig.openHelperCreator.a(database, null);
            for (h adapter : database.getModelAdapters()) {
                adapters.put(adapter.a(), adapter);
                databases.put(adapter.a(), database);
            }
        }
    }

    public static Context getContext() {
        return context;
    }

    /** getModelAdapter */
    @SuppressWarnings("unchecked")
    public static synchronized <M extends com.raizlabs.android.dbflow.f.g> h<M> f(Class<?> table) {
        h adapter = adapters.get(table);
        if (adapter == null)
            throw new IllegalArgumentException("No table is registered for " + table);
        return adapter;
    }

    /** getDatabaseForTable */
    public static synchronized c_2 b(Class<?> table) {
        c_2 database = databases.get(table);
        if (database == null)
            throw new IllegalArgumentException("No database is registered for " + table);
        return database;
    }
}
