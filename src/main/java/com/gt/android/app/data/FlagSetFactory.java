package com.gt.android.app.data;

/**
 * get() returns the single constant, and each create() or b() call builds a new FlagSet.
 */
public enum FlagSetFactory implements dagger.internal.Factory {

    INSTANCE;

    public static dagger.internal.Factory<FlagSet> get() {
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
