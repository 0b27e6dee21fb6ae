package com.gt.android.app.data;

/**
 * create() returns the single constant, and each get() or b() call builds a new FlagSet.
 */
public enum FlagSetFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<FlagSet> create() {
        return INSTANCE;
    }

    public FlagSet get() {
        return new FlagSet();
    }

    public Object b() {
        return get();
    }

}
