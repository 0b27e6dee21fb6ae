package com.c.a.a;

import android.app.Application;

/**
 * Stand-in for an unidentified third-party library's start-up entry (obfuscated name
 * com.c.a.a.a_2: a(Application, callbacks) then b() to start, called from App.onCreate);
 * nothing in the app depends on it: no-op.
 */
public final class a_2 {
    private a_2() {
    }

    public static a_2 a(Application application, b_2 callbacks) {
        return new a_2();
    }

    public void b() {
    }
}
