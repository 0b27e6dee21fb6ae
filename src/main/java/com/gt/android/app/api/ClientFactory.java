/*
 * Dagger factory singleton that builds a new ConnectionManager on each get or create call, never a
 * shared one.
 */
package com.gt.android.app.api;

public enum ClientFactory implements dagger.internal.Factory {
    INSTANCE;

    public static dagger.internal.Factory<ConnectionManager> instance() {
        return INSTANCE;
    }

    public ConnectionManager create() {
        return new ConnectionManager();
    }

    @Override
    public Object get() {
        return create();
    }
}
