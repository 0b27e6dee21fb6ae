package com.raizlabs.android.dbflow.e.a.a;

/**
 * Stand-in for DBFlow's int property (obfuscated name e.a.a.c_2): an integer column.
 */
public class c_2 extends d_2<Integer> {
    public c_2(Class<?> table, String name) {
        super(table, name);
    }
}
