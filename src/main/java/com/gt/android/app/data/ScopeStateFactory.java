package com.gt.android.app.data;

/**
 * get() returns the single constant, and each create() or b() call builds a new ScopeState2.
 */
public enum ScopeStateFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<ScopeState2> get() {
        return INSTANCE;
    }

    public ScopeState2 create() {
        return new ScopeState2();
    }

    @Override
    public Object b() {
        return create();
    }
}
