package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b_2;

/**
 * Stand-in for DBFlow's SQLite entry point (obfuscated name e.a.n): a(props) select, a() delete,
 * b() selectCountOf.
 */
public final class n {
    private n() {
    }

    public static o a(b_2... properties) {
        return new o(properties);
    }

    public static o a() {
        return o.delete();
    }

    public static o b() {
        return new o(k.a());
    }
}
