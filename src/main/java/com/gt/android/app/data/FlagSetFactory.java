package com.gt.android.app.data;

/**
 * create() returns the single constant, and each get() call builds a new FlagSet.
 */
public enum FlagSetFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<FlagSet> create() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return new FlagSet();
    }

}
