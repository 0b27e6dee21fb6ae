package com.raizlabs.a.a.a;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.f.a.e_2;
import com.raizlabs.android.dbflow.f.a.g;
import com.raizlabs.android.dbflow.f.a.i;

/**
 * Stand-in for DBFlow's SQLCipher open helper (obfuscated name com.raizlabs.a.a.a.b_2). It opens a
 * PLAIN SQLite database through android.database.sqlite: there is no cipher here, and the secret
 * a() of a subclass is not used. The file is named after the database (name + ".db"); a new file
 * gets every table, an older version gets missing tables and then its migrations.
 */
public abstract class b_2 extends SQLiteOpenHelper implements i {
    private final c_2 database;
    private g wrapper;

    public b_2(c_2 database, e_2 listener) {
        super(com.raizlabs.android.dbflow.config.g.getContext(), database.getDatabaseName() + ".db", null,
                database.getDatabaseVersion());
        this.database = database;
    }

    /** getCipherSecret */
    protected abstract String a();

    @Override
    public synchronized g getDatabase() {
        if (wrapper == null)
            wrapper = new g(getWritableDatabase());
        return wrapper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database.createTables(new g(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        g w = new g(db);
        database.createTables(w);
        database.migrate(w, oldVersion, newVersion);
    }

    @Override
    public synchronized void close() {
        wrapper = null;
        super.close();
    }
}
