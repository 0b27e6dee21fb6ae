package com.raizlabs.android.dbflow.f;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.e.a.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's ModelAdapter (obfuscated name f.h). A table's adapter gives its model
 * class a(), table name b(), INSERT SQL c(), CREATE SQL d(), new model f(), primary-key condition
 * a(model), column values a(ContentValues, model), cursor reading a(Cursor, model), INSERT binding
 * a(statement, model, start), the auto-increment hook a(model, id) and exists a(model, db).
 * Here it stores models: b(model) saves (update when the row exists, else insert).
 */
public abstract class h<M extends g> {

    public h(c_2 databaseDefinition) {
    }

    public abstract Class<M> a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract M f();

    public abstract e_2 a(M model);

    public abstract void a(ContentValues values, M model);

    public abstract void a(Cursor cursor, M model);

    public abstract void a(com.raizlabs.android.dbflow.f.a.f_2 statement, M model, int start);

    public abstract boolean a(M model, com.raizlabs.android.dbflow.f.a.g database);

    /** updateAutoIncrement; tables without a generated id keep this no-op. */
    public void a(M model, Number id) {
    }

    /** save */
    public void b(M model) {
        save(model, database());
    }

    public void save(M model, com.raizlabs.android.dbflow.f.a.g database) {
        if (a(model, database))
            update(model, database);
        else
            insert(model, database);
    }

    public void insert(M model, com.raizlabs.android.dbflow.f.a.g database) {
        com.raizlabs.android.dbflow.f.a.f_2 statement = database.compileStatement(c());
        a(statement, model, 0);
        long id = statement.executeInsert();
        if (id < 0)
            throw new IllegalStateException("Insert into " + b() + " failed");
        a(model, id);
    }

    public void update(M model, com.raizlabs.android.dbflow.f.a.g database) {
        ContentValues values = new ContentValues();
        a(values, model);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        a(model).appendTo(where, args);
        database.update(b(), values, where.toString(), args.toArray(new String[0]));
    }

    public boolean exists(M model) {
        return a(model, database());
    }

    /** A new model filled from the cursor's current row. */
    public M load(Cursor cursor) {
        M model = f();
        a(cursor, model);
        return model;
    }

    public com.raizlabs.android.dbflow.f.a.g database() {
        return com.raizlabs.android.dbflow.config.g.b(a()).getWritableDatabase();
    }
}
