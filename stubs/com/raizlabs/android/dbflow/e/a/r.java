package com.raizlabs.android.dbflow.e.a;

import android.database.Cursor;

import com.raizlabs.android.dbflow.f.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's From and Where (obfuscated name e.a.r; one class here): the table of a
 * statement, its WHERE conditions (joined by AND) and LIMIT, run on the table's database or on the
 * given one: b() querySingle, d()/a(db) count, f()/c(db) execute.
 */
public class r<T> {
    private final o head;
    private final Class<T> table;
    private final List<m> conditions = new ArrayList<>();
    private int limit = -1;

    r(o head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    /** where */
    public r<T> g() {
        return this;
    }

    /** where(conditions) */
    public r<T> a(m[] conditions) {
        for (m condition : conditions)
            this.conditions.add(condition);
        return this;
    }

    /** and */
    public r<T> a(m condition) {
        conditions.add(condition);
        return this;
    }

    /** limit */
    public r<T> a(int limit) {
        this.limit = limit;
        return this;
    }

    /** querySingle: the first row as a model, or null. */
    @SuppressWarnings("unchecked")
    public T b() {
        h adapter = com.raizlabs.android.dbflow.config.g.f(table);
        List<String> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT ");
        if (head.columns.length == 0)
            sql.append('*');
        for (int i = 0; i < head.columns.length; i++)
            sql.append(i > 0 ? "," : "").append(head.columns[i].toSql());
        sql.append(" FROM ").append(adapter.b());
        appendWhere(sql, args);
        sql.append(" LIMIT ").append(limit >= 0 ? limit : 1);
        try (Cursor cursor = database().rawQuery(sql.toString(), args.toArray(new String[0]))) {
            return cursor.moveToFirst() ? (T) adapter.load(cursor) : null;
        }
    }

    /** count */
    public long d() {
        return a(database());
    }

    /** count on the given database */
    public long a(com.raizlabs.android.dbflow.f.a.g database) {
        List<String> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ")
                .append(com.raizlabs.android.dbflow.config.g.f(table).b());
        appendWhere(sql, args);
        return database.longForQuery(sql.toString(), args.toArray(new String[0]));
    }

    /** execute */
    public void f() {
        c(database());
    }

    /** execute on the given database */
    public void c(com.raizlabs.android.dbflow.f.a.g database) {
        if (!head.delete)
            throw new UnsupportedOperationException("Only DELETE statements are executed");
        List<String> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("DELETE FROM ")
                .append(com.raizlabs.android.dbflow.config.g.f(table).b());
        appendWhere(sql, args);
        database.execSQL(sql.toString(), args.toArray());
    }

    private void appendWhere(StringBuilder sql, List<String> args) {
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendTo(sql, args);
        }
    }

    private com.raizlabs.android.dbflow.f.a.g database() {
        return com.raizlabs.android.dbflow.config.g.b(table).getWritableDatabase();
    }
}
