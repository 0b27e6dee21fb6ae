package com.raizlabs.android.dbflow.e.a;

import java.util.List;

/**
 * Stand-in for DBFlow's SQLOperator (obfuscated name e.a.m): a WHERE condition that writes its SQL
 * and adds its values as parameters.
 */
public interface m {
    void appendTo(StringBuilder sql, List<String> args);
}
