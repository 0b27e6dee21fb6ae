package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b_2;

/**
 * Stand-in for DBFlow's Select (obfuscated name e.a.o), also used for Delete: the head of a
 * statement; a(Class) names its table (from).
 */
public class o {
    final boolean delete;
    final b_2[] columns;

    public o(b_2... columns) {
        this(false, columns);
    }

    private o(boolean delete, b_2[] columns) {
        this.delete = delete;
        this.columns = columns;
    }

    static o delete() {
        return new o(true, new b_2[0]);
    }

    /** from */
    public <T> r<T> a(Class<T> table) {
        return new r<>(this, table);
    }
}
