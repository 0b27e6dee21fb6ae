package com.gt.android.app.data;

/**
 * get() returns the single constant, and each create() or b() call builds a new ScopeState2.
 */
public enum ScopeStateFactory implements a.a.a_2 {

    INSTANCE;

    public static a.a.a_2<ScopeState2> get() {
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
