package com.raizlabs.android.dbflow.e.a.a;

import com.raizlabs.android.dbflow.e.a.m;

/**
 * Stand-in for DBFlow's Property&lt;T&gt; (obfuscated name e.a.a.d_2): a column of a table, giving
 * its name (e()) and the conditions eq (a(value)) and isNull (d()).
 */
public class d_2<T> implements b_2 {
    private final Class<?> table;
    private final String name;

    public d_2(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    /** eq; a null value matches NULL. */
    public m a(T value) {
        if (value == null)
            return d();
        return (sql, args) -> {
            sql.append(toSql()).append(" = ?");
            args.add(String.valueOf(value));
        };
    }

    /** isNull */
    public m d() {
        return (sql, args) -> sql.append(toSql()).append(" IS NULL");
    }

    /** getCursorKey: the plain column name. */
    public String e() {
        return name;
    }

    @Override
    public String toSql() {
        return "`" + name + "`";
    }
}
