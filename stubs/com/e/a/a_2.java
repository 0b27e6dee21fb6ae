package com.e.a;

import android.app.Application;

/**
 * Stand-in for an unidentified third-party library's start-up initialiser (obfuscated name
 * com.e.a.a_2, called once from App.onCreate); nothing in the app depends on it: no-op.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(Application application) {
    }
}
