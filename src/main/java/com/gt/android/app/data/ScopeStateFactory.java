package com.gt.android.app.data;

/**
 * create() returns the single constant, and each get() call builds a new ScopeState2.
 */
public enum ScopeStateFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<ScopeState2> create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new ScopeState2();
    }
}
