package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.f.h;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for DBFlow's DatabaseDefinition (obfuscated name config.c_2). A database class extends
 * it, names itself and its version, and registers its tables' adapters and its migrations (each
 * with the version it brings the database to). The open helper calls createTables on creation and
 * createTables + migrate on upgrade. b(ITransaction) runs a transaction.
 */
public abstract class c_2 {
    private final List<h> adapters = new ArrayList<>();
    private final Map<Integer, List<AlterTableMigration<?>>> migrations = new TreeMap<>();
    com.raizlabs.android.dbflow.f.a.i openHelper;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected void addModelAdapter(h adapter) {
        adapters.add(adapter);
    }

    protected void addMigration(int version, AlterTableMigration<?> migration) {
        List<AlterTableMigration<?>> list = migrations.get(version);
        if (list == null)
            migrations.put(version, list = new ArrayList<>());
        list.add(migration);
    }

    public List<h> getModelAdapters() {
        return adapters;
    }

    public com.raizlabs.android.dbflow.f.a.g getWritableDatabase() {
        return openHelper.getDatabase();
    }

    /** Creates every table that does not exist yet. */
    public void createTables(com.raizlabs.android.dbflow.f.a.g database) {
        for (h adapter : adapters)
            database.execSQL(adapter.d());
    }

    /** Runs the migrations of the versions above oldVersion up to newVersion, in order. */
    public void migrate(com.raizlabs.android.dbflow.f.a.g database, int oldVersion, int newVersion) {
        for (Map.Entry<Integer, List<AlterTableMigration<?>>> entry : migrations.entrySet()) {
            if (entry.getKey() > oldVersion && entry.getKey() <= newVersion) {
                for (AlterTableMigration<?> migration : entry.getValue()) {
                    migration.onPreMigrate();
                    migration.migrate(database);
                }
            }
        }
    }

    /** executeTransaction: commits when the transaction returns, rolls back when it throws. */
    public void b(com.raizlabs.android.dbflow.f.a.a.c_2 transaction) {
        com.raizlabs.android.dbflow.f.a.g database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.a(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    void close() {
        if (openHelper != null)
            openHelper.close();
    }
}
