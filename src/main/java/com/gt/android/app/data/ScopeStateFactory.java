package com.gt.android.app.data;

/**
 * create() returns the single constant, and each get() or b() call builds a new ScopeState2.
 */
public enum ScopeStateFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<ScopeState2> create() {
        return INSTANCE;
    }

    public ScopeState2 get() {
        return new ScopeState2();
    }

    public Object b() {
        return get();
    }
}
