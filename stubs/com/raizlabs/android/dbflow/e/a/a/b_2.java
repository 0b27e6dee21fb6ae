package com.raizlabs.android.dbflow.e.a.a;

/**
 * Stand-in for DBFlow's IProperty (obfuscated name e.a.a.b_2): something a SELECT can name.
 */
public interface b_2 {
    /** The SQL text of this column or expression. */
    String toSql();
}
