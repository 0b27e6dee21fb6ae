package com.gt.android.app.api;

/**
 * Enum singleton; every create() returns a new ConnectionManager, not a shared one.
 */
public enum ClientFactory implements a.a.a_2 {
    INSTANCE;

    public static a.a.a_2<ConnectionManager> instance() {
        return INSTANCE;
    }

    public ConnectionManager create() {
        return new ConnectionManager();
    }

    @Override
    public Object b() {
        return create();
    }
}
