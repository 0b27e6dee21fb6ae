package com.gt.android.app.data;

/**
 * get() returns the single constant, and each create() or b() call builds a new FlagSet.
 */
public enum FlagSetFactory implements a.a.a_2 {

    INSTANCE;

    public static a.a.a_2<FlagSet> get() {
        return INSTANCE;
    }

    public FlagSet create() {
        return new FlagSet();
    }

    @Override
    public Object b() {
        return create();
    }

}
