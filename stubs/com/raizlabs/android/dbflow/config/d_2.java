package com.raizlabs.android.dbflow.config;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow's DatabaseHolder (obfuscated name config.d_2): hands adapters the type
 * converter of a field type (a(Class)). Date is stored as its epoch milliseconds.
 */
public final class d_2 {
    private final Map<Class<?>, Object> typeConverters = new HashMap<>();

    d_2() {
        typeConverters.put(Date.class, new com.raizlabs.android.dbflow.b.c_2());
    }

    /** getTypeConverterForClass */
    public Object a(Class<?> type) {
        return typeConverters.get(type);
    }
}
