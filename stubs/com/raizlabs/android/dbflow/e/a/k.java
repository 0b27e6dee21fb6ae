package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b_2;

/**
 * Stand-in for DBFlow's Method (obfuscated name e.a.k); only count is used: a(props) is COUNT(*)
 * (with no properties) or COUNT of the given column.
 */
public class k implements b_2 {
    private final String sql;

    private k(String sql) {
        this.sql = sql;
    }

    /** count */
    public static k a(b_2... properties) {
        return new k(properties.length == 0 ? "COUNT(*)" : "COUNT(" + properties[0].toSql() + ")");
    }

    @Override
    public String toSql() {
        return sql;
    }
}
