package com.gt.android.app;

import backend.BackendServer;

/**
 * The one stand-in server of a test run. ApiConfig reads the base URLs once, when it loads, and
 * Robolectric keeps app classes loaded across test classes, so every test that talks to the
 * server goes through this holder: touch SERVER before the app starts.
 */
public final class TestBackend {
    public static final BackendServer SERVER = BackendServer.start();

    static {
        System.setProperty("app.web.base.url", SERVER.baseUrl());
        System.setProperty("app.order.base.url", SERVER.baseUrl());
    }

    private TestBackend() {
    }
}
